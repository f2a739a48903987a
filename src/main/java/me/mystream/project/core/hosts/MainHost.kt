package me.mystream.project.core.hosts

import android.content.Context

import androidx.preference.PreferenceManager

import me.mystream.project.HomeDataResponse
import me.mystream.project.LoadDataResponse
import me.mystream.project.MainAPI
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Event

object MainHost {
    var mainHost: MainAPI = Otakudesu
    /**
     * Read once when the object is created, so it keeps the first host's address even after
     * mainHost is reassigned.
     */
    val mainUrl = mainHost.mainUrl
    val allHosts: List<MainAPI> = listOf(
        Otakudesu,
        KuramanimeApi,
        AnimeSail,
        Samehadaku,
        Oploverz,
        Vunime
    )

    val customHosts: List<MainAPI> = listOf(
        Otakudesu,
        KuramanimeApi,
        Samehadaku,
        AnimeSail
    )

    val mainPageEvent = Event<HomePageDataResponse>()
    suspend fun getMainPage() = mainHost.getMainPage()

    suspend fun search(query: String) = mainHost.search(query)

    /**
     * Dispatches by url rather than by mainHost, and throws NotImplementedError when no host
     * matches.
     */
    suspend fun getPage(pageUrl: String, page: Int): List<HomeDataResponse>? {
        getMainHost(pageUrl)?.let {
            return it.getPage(pageUrl, page)
        }

        throw NotImplementedError()
    }

    suspend fun loadDetails(url: String): LoadDataResponse? {
        getMainHost(url)?.let {
            return it.loadDetails(url)
        }

        throw NotImplementedError()
    }

    /**
     * Read from preferences only at object creation, and falls back to Otakudesu.name when there
     * is no context or no stored value.
     */
    var currentScheduleHost = me.mystream.project.AcraApplication.context?.let {
        PreferenceManager.getDefaultSharedPreferences(it).getString("preference_schedule_host_key", null)
    } ?: Otakudesu.name
    val scheduleHosts: List<MainAPI> = listOf(
        Otakudesu,
        KuramanimeApi
    )

    // Picks the host whose lowercase name or address appears in the url
    fun getMainHost(url: String): MainAPI? {
        // The first matching branch wins, so the order matters. The url itself is not lowercased,
        // which makes the match case-sensitive on the url side.
        return when {
            url.contains(Otakudesu.name.lowercase()) -> Otakudesu
            url.contains(KuramanimeApi.mainApi.lowercase()) -> KuramanimeApi
            url.contains(Kuramanime.name.lowercase()) -> Kuramanime
            url.contains(Samehadaku.name.lowercase()) -> Samehadaku
            url.contains(Vunime.name.lowercase()) -> Vunime
            url.contains(MuseID.mainUrl.lowercase()) -> MuseID
            url.contains(Oploverz.mainUrl.lowercase()) -> Oploverz
            url.contains(AnimeSail.mainUrl.lowercase()) -> AnimeSail
            else -> null
        }
    }

    fun getMainHostFromName(name: String): MainAPI? {
        // Each branch is a Boolean compared against true. Lowercasing both sides makes name
        // matching case-insensitive, and the first match in the listed order wins.
        return when (true) {
            name.lowercase().contains(Otakudesu.name.lowercase()) -> Otakudesu
            name.lowercase().contains(KuramanimeApi.name.lowercase()) -> KuramanimeApi
            name.lowercase().contains(Kuramanime.name.lowercase()) -> Kuramanime
            name.lowercase().contains(Samehadaku.name.lowercase()) -> Samehadaku
            name.lowercase().contains(Vunime.name.lowercase()) -> Vunime
            name.lowercase().contains(MuseID.name.lowercase()) -> MuseID
            name.lowercase().contains(AnimeSail.name.lowercase()) -> AnimeSail
            else -> null
        }
    }

    /**
     * Like mainUrl, this is fixed at object creation.
     */
    val intentUrl = "${mainHost.name.lowercase()}://"
    fun getIntentHost(url: String): String {
        getMainHost(url)?.let {
            return "${it.name.lowercase()}://"
        }

        return AppUtils.getHostUrl(url)
    }
    fun parseIntentHost(url: String): String {
        getMainHost(url)?.let {
            return url.replace("${it.name.lowercase()}://", "${it.mainUrl}/")
        }

        return url
    }

    fun updateUserPreferredHost(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // There are two fallbacks to Otakudesu: one for a missing preference and one for a stored
        // name that matches no host.
        mainHost = getMainHostFromName(
            prefs.getString("preference_main_host_key", Otakudesu.name) ?: Otakudesu.name
        ) ?: Otakudesu
    }
}
