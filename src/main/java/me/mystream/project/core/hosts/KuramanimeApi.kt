package me.mystream.project.core.hosts

import me.mystream.project.HomeDataResponse
import me.mystream.project.LoadDataResponse
import me.mystream.project.MainAPI
import me.mystream.project.MainPageRequest
import me.mystream.project.core.network.api.KuramanimeApi as NetworkKuramanimeApi
import me.mystream.project.core.network.api.KuramanimeApi.toHomeDataResponse
import me.mystream.project.mainPageOf
import me.mystream.project.utils.ShowStatus
import me.mystream.project.utils.TvType

object KuramanimeApi: MainAPI() {
    override var mainApi: String = "kuramanimeapi://"
    override var mainUrl: String = Kuramanime.mainUrl
    override var name: String = Kuramanime.name
    override val supportedTypes = setOf(TvType.Anime, TvType.AnimeMovie, TvType.OVA)
    override val mainPage = mainPageOf(
        "ongoing" to "Sedang Tayang",
        "finished" to "Selesai Tayang",
        "winter-2024" to "Musim: Winter 2024",
        "movie" to "Film Layar Lebar"
    )

    override suspend fun getPage(pageUrl: String, page: Int): List<HomeDataResponse>? {
        val type = pageUrl.substringAfter("quick/")
        // Only "winter-2024" uses the season endpoint. A null at any step of the result chain
        // makes the whole page null.
        return (if (type == "winter-2024") NetworkKuramanimeApi.getSeason(type, page) else NetworkKuramanimeApi.getQuick(type, page))?.anime?.data?.map {
            it.toHomeDataResponse()
        }
    }

    /**
     * Any label other than the two listed, unknown ones included, falls back to Completed.
     */
    fun getStatus(t: String): ShowStatus {
        return when(t) {
            "Selesai Tayang" -> ShowStatus.Completed
            "Sedang Tayang" -> ShowStatus.Ongoing
            else -> ShowStatus.Completed
        }
    }

    /**
     * The OVA test runs first, so "OVA Movie" gives OVA. "Movie" counts only when s is 1, so
     * ("Movie", 12) gives Anime.
     */
    fun getType(t: String, s: Int): TvType {
        return when {
            t.contains("OVA") || t.startsWith("Special") -> TvType.OVA
            t.contains("Movie") && s == 1 -> TvType.AnimeMovie
            else -> TvType.Anime
        }
    }

    override suspend fun loadDetails(url: String): LoadDataResponse? {
        return Kuramanime.loadDetails(url)
    }

    override suspend fun search(query: String): List<HomeDataResponse>? {
        return NetworkKuramanimeApi.searchQuick(query)?.anime?.data?.map {
            it.toHomeDataResponse()
        }
    }

    override suspend fun getMainPage(): List<HomePageDataResponse> {
        val datas: MutableList<HomePageDataResponse> = mutableListOf()
        // Rows are fetched one after another in mainPage order.
        mainPage.forEach { (label, url) ->
            val anime = if (url == "winter-2024") {
                NetworkKuramanimeApi.getSeason(url)
            } else {
                NetworkKuramanimeApi.getQuick(url)
            }
            // A failed or empty fetch still yields a row, with an empty list.
            HomePageDataResponse(label, "kuramanimeapi://quick/$url", anime?.anime?.data?.map {
                it.toHomeDataResponse()
            } ?: emptyList()).let {
                // Each row is emitted as soon as it is built, so listeners receive rows before the
                // full list is returned.
                datas.add(it); MainHost.mainPageEvent.invoke(it)
            }
        }
        return datas
    }
}
