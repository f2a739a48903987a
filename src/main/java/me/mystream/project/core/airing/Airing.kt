package me.mystream.project.core.airing

import me.mystream.project.HomeDataResponse
import me.mystream.project.app
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.core.hosts.SitePages.cards
import me.mystream.project.core.network.api.KuramanimeApi
import me.mystream.project.core.network.api.KuramanimeApi.toHomeDataResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The week's airing schedule of the schedule host (MainHost.currentScheduleHost), as lists of
 * titles under the names of the days, Monday first.
 */
object Airing {
    private val locale = Locale("in", "ID")

    /** The name of the day of [timestamp] (milliseconds), as the schedule names its days. */
    fun formatDayTimestamp(timestamp: Long): String = SimpleDateFormat("EEEE", locale).format(timestamp)

    private val days: List<String>
        get() = (0 until 7).map {
            formatDayTimestamp(Calendar.getInstance().apply {
                set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                add(Calendar.DAY_OF_MONTH, it)
            }.timeInMillis)
        }

    /** Kuramanime's schedule, a day at a time and every page of it; a failure gives an empty map. */
    suspend fun getKuramanimeAiring(): Map<String, List<HomeDataResponse>> = try {
        days.associateWith { day ->
            val first = KuramanimeApi.getAiring(day.lowercase()).anime
            val rest = (2..(first?.last_page ?: 1)).map { KuramanimeApi.getAiring(day.lowercase(), it).anime }
            (listOf(first) + rest).flatMap { page -> page?.data.orEmpty().map { it.toHomeDataResponse() } }
        }
    } catch (e: Exception) {
        emptyMap()
    }

    /**
     * Otakudesu's schedule page: a `div.day` per day, its name in `h2`, its titles as cards; a
     * failure gives an empty map.
     */
    suspend fun getOtakudesuAiring(): Map<String, List<HomeDataResponse>> = try {
        app.get("${Otakudesu.mainUrl}/jadwal-rilis/").document.select("div.day").associate {
            it.select("> h2").text() to Otakudesu.cards(it)
        }
    } catch (e: Exception) {
        emptyMap()
    }
}
