// Stand-in server's data: the titles of catalogue.json, their episodes, and the sites and video
// hosts that carry them. Not part of the app.
package server

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

data class Video(val host: String, val quality: String)

/** A title's character: their role (MAIN, SUPPORTING, BACKGROUND) and Japanese voice. */
data class Character(val name: String, val role: String, val voice: String)

data class Title(
    val id: Int,
    val slug: String,
    val title: String,
    val otherName: String,
    val synopsis: String,
    val genres: List<String>,
    val type: String,
    val status: String,
    val year: Int,
    val season: String,
    val day: String,
    val score: Double,
    val studio: String,
    val episodes: Int,
    /** An episode's length in minutes, as AniList gives it. */
    val duration: Int,
    val sites: List<String>,
    val videos: List<Video>,
    val characters: List<Character> = emptyList(),
) {
    val poster get() = "https://img.stub.example/$slug.png"

    /** When an ongoing title's next episode airs: its [day]'s next 20:00 in Jakarta (UTC+7); null once finished. */
    fun nextAiring(): Instant? {
        if (status != "Ongoing") return null
        val weekday = DayOfWeek.of(listOf("senin", "selasa", "rabu", "kamis", "jumat", "sabtu", "minggu").indexOf(day) + 1)
        val now = ZonedDateTime.now(ZoneOffset.ofHours(7))
        val at = now.with(TemporalAdjusters.nextOrSame(weekday)).truncatedTo(ChronoUnit.DAYS).withHour(20)
        return (if (at.isAfter(now)) at else at.plusWeeks(1)).toInstant()
    }
}

data class Provider(val name: String, val url: String, val status: Int)

data class CatalogueData(val pageSize: Int, val titles: List<Title>, val providers: List<Provider>)

object Catalogue {
    val mapper = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    private var data: CatalogueData =
        mapper.readValue(Catalogue::class.java.getResourceAsStream("/server/catalogue.json")!!)

    val pageSize get() = data.pageSize

    /** The source addresses the backend lists. */
    val providers get() = data.providers

    /** Every title, whichever sites carry it. */
    val titles get() = data.titles

    /** The titles a site carries. */
    fun on(site: String) = data.titles.filter { site in it.sites }

    /** Titles whose name holds every word of the query, case ignored. */
    fun search(site: String, query: String) = on(site).filter { title ->
        query.lowercase().split(" ").filter { it.isNotBlank() }.all { it in title.title.lowercase() }
    }

    fun find(site: String, slug: String) = on(site).firstOrNull { it.slug == slug }

    /** The title and episode a video host's id names ("{slug}-{n}" or "{id}_{n}"), null if none. */
    fun episode(id: String): Pair<Title, Int>? {
        val (name, episode) = Regex("(.+)[-_](\\d+)").matchEntire(id)?.destructured ?: return null
        val title = data.titles.firstOrNull { it.slug == name || "${it.id}" == name } ?: return null
        return episode.toInt().takeIf { it in 1..title.episodes }?.let { title to it }
    }

    /** Page [page] (from 1) of [items]; empty past the end. */
    fun <T> page(items: List<T>, page: Int) = items.drop((page - 1).coerceAtLeast(0) * pageSize).take(pageSize)

    fun lastPage(items: List<*>) = maxOf(1, (items.size + pageSize - 1) / pageSize)

    /** Sets how many episodes of a title are out, as its sites would publish a new one. */
    fun publish(slug: String, episodes: Int) {
        data = data.copy(titles = data.titles.map { if (it.slug == slug) it.copy(episodes = episodes) else it })
    }
}
