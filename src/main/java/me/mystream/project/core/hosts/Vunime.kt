/*
 * Queries a JSON anime API with form-encoded POST requests and turns the replies into home-page
 * rows, search hits and a detail page with episodes. Every request sends api_header, and each
 * reply is read with mapper into one of the nested data classes. Each home and search entry links
 * to a detail URL carrying "?id=" and the anime id, and loadDetails reads that id back from the
 * URL to fetch the detail record. Each episode built there keeps a server-list URL as its data for
 * later playback lookup.
 */
package me.mystream.project.core.hosts

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.HomeDataResponse
import me.mystream.project.LoadDataResponse
import me.mystream.project.MainAPI
import me.mystream.project.app
import me.mystream.project.mainPageOf
import me.mystream.project.resultHomeResponse
import me.mystream.project.resultLoadResponse
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.utils.Episode
import me.mystream.project.utils.ShowStatus
import me.mystream.project.utils.TvType

object Vunime : MainAPI() {
    override var mainUrl              = "https://air.vunime.my.id"
    override var name                 = "Vunime"
    override val hasMainPage          = true
    override val hasDownloadSupport   = true
    override val supportedTypes       = setOf(
        TvType.Anime,
        TvType.AnimeMovie,
        TvType.OVA
    )

    private val api_token             = "YOUR_API_KEY"
    /**
     * Headers sent with every request in this object, so the API key and the user agent change in
     * one place.
     */
    val api_header                    = mapOf("user-agent" to "Dart/2.16 (dart:io)",
                                          "x-api-key" to api_token)
    /**
     * Entry of the list endpoint; it is kept apart from RekomendasiAnimeUpdate because the cover
     * key differs ("imageCover" versus "image_cover") and the episode here is not nullable.
     */
    data class NewAnimeUpdate(
        @JsonProperty("id") var id: String,
        @JsonProperty("title") var title: String,
        @JsonProperty("imageCover") var imageCover: String?,
        @JsonProperty("rating") var rating: String?,
        @JsonProperty("episode") var episode: String
    )
    data class RekomendasiAnimeUpdate(
        @JsonProperty("id") var id: String,
        @JsonProperty("title") var title: String,
        @JsonProperty("image_cover") var image_cover: String?,
        @JsonProperty("rating") var rating: String?,
        @JsonProperty("episode") var episode: String?
    )
    data class AnimeSearch(
        @JsonProperty("id") var id: String,
        @JsonProperty("title") var title: String,
        @JsonProperty("imageCover") var imageCover: String?,
        @JsonProperty("rating") var rating: String?,
        @JsonProperty("tahun") var tahun: String?,
        @JsonProperty("episode") var episode: String
    )
    data class AnimeEpisodes(
        @JsonProperty("id") var id: String?,
        @JsonProperty("episode") var episode: String?
    )
    data class AnimeCategory(
        @JsonProperty("cat_id") var cat_id: String,
        @JsonProperty("title") var title: String
    )
    /**
     * Record posted back by the detail endpoint; loadDetails reads status_tayang, categories and
     * episodes from it.
     */
    data class AnimeDetail(
        @JsonProperty("id") var id: String,
        @JsonProperty("title") var title: String,
        @JsonProperty("content") var content: String?,
        @JsonProperty("tahun") var tahun: String?,
        @JsonProperty("image_cover") var image_cover: String,
        @JsonProperty("status_tayang") var status_tayang: String,
        @JsonProperty("categories") var categories: List<AnimeCategory>,
        @JsonProperty("episodes") var episodes: List<AnimeEpisodes>
    )
    data class AnimeStream(
        @JsonProperty("result") var result: Int?,
        @JsonProperty("new") var new: String?,
        @JsonProperty("url") var url: String
    )
    data class AnimeResult(
        @JsonProperty("id") var id: String,
        @JsonProperty("quality") var quality: String,
        @JsonProperty("server") var server: String,
        @JsonProperty("url") var url: String
    )
    data class AnimeResultList(
        @JsonProperty("list") var list: List<AnimeResult>,
        @JsonProperty("serverurl") var serverurl: String?,
        @JsonProperty("quality") var quality: String?
    )
    /**
     * Three sections share one URL, so getMainPage tells them apart by name, not by data; renaming
     * a section silently drops its jenisanime filter.
     */
    override val mainPage = mainPageOf(
        "$mainUrl/vunime/anime/list" to "Episode Terbaru",
        "$mainUrl/vunime/anime/recommended" to "Rekomendasi",
        "$mainUrl/vunime/anime/list" to "Movie",
        "$mainUrl/vunime/anime/list" to "Live Action",
    )
    /**
     * Sends one POST per section in mainPage order and adds one row per section whose reply text
     * is not null, so the result holds at most four rows.
     */
    override suspend fun getMainPage(): List<HomePageDataResponse>
    {
        val home = arrayListOf<HomePageDataResponse>()
        mainPage.forEach {
            var response: String?
            val perpage = 15
            val startpage = 1
            var formdata = mutableMapOf(
                "perpage" to "$perpage",
                "startpage" to "$startpage",
                "userid" to ""
            )
            // The list endpoint is filtered by anime type for these sections
            when {
                it.name == "Movie" -> formdata["jenisanime"] = "3"
                it.name == "Live Action" -> formdata["jenisanime"] = "4"
            }
            // The recommended endpoint is posted without form data, so perpage, startpage and
            // jenisanime never reach it.
            if (it.name == "Rekomendasi") {
                val url = it.data
                response = app.post(
                    url,
                    headers = api_header
                ).text
                if (response !== null){
                    val update = mapper.readValue(response, object : TypeReference<List<RekomendasiAnimeUpdate>>() {})
                    val list = update.map {
                        val imagecover = it.image_cover
                        val episode = it.episode
                        // This link format is what loadDetails splits on "?id=", so the two must
                        // change together.
                        resultHomeResponse(it.title, "$mainUrl/vunime/anime/detail?id=${it.id}") {
                            this.posterUrl        = imagecover
                            // Plain toIntOrNull means "12.5" gives null here, whereas the list
                            // branch below turns the same text into 12.
                            this.episode          = episode?.toIntOrNull()
                        }
                    }
                    home.add(HomePageDataResponse(it.name, it.data, list))
                }
            } else {
                val url = it.data
                response = app.post(
                    url,
                    headers = api_header,
                    data = formdata
                ).text
                if (response !== null){
                    val update = mapper.readValue(response, object : TypeReference<List<NewAnimeUpdate>>() {})
                    val list = update.map {
                        val imagecover = it.imageCover
                        val episode = it.episode
                        resultHomeResponse(it.title, "$mainUrl/vunime/anime/detail?id=${it.id}") {
                            this.posterUrl        = imagecover
                            // Parsing through Double accepts "12.5" and truncates it to 12;
                            // blank or non-numeric text leaves the episode null.
                            this.episode          = episode.toDoubleOrNull()?.toInt()
                        }
                    }
                    home.add(HomePageDataResponse(it.name, it.data, list))
                }
            }
        }
        return home
    }
    /**
     * Posts the query for up to 50 hits starting at page 0, then keeps only the first 6 in API
     * order; a null reply yields an empty list.
     */
    override suspend fun search(query: String): List<HomeDataResponse> {
        val url = "$mainUrl/vunime/anime/search"
        var formdata: MutableMap<String, String> = mutableMapOf(
            "perpage" to "50",
            "startpage" to "0",
            "q" to query)
        val response = app.post(
            url,
            headers = api_header,
            data = formdata
        ).text
        val list = ArrayList<HomeDataResponse>()
        if (response !== null){
            val update =
                mapper.readValue(response, object : TypeReference<List<AnimeSearch>>() {})
            // Search hits only carry title, detail link and poster; rating, year and episode are
            // parsed but not shown.
            val listsearch = update.map {
                val imagecover = it.imageCover
                resultHomeResponse(it.title, "$mainUrl/vunime/anime/detail?id=${it.id}") {
                    this.posterUrl        = imagecover
                }
            }
            list.addAll(listsearch)
        }
        return list.take(6)
    }
    override suspend fun loadDetails(url: String): LoadDataResponse? {
        var type = TvType.Anime
        val animeid = url.split("?id=")[1]
        val apiUrl = "$mainUrl/vunime/anime/detail"
        val formdata = mapOf(
            "id" to animeid
        )
        val response = app.post(
            apiUrl,
            headers = api_header,
            data = formdata
        ).text
        // The elvis operator returns null from loadDetails when the reply has no text, before any
        // parsing is tried.
        val detail = mapper.readValue(response ?: return null, object : TypeReference<AnimeDetail>() {})
        val list = detail.episodes.map {
            // The server list needs both the episode id and the anime id, so each episode's data
            // carries them as query parameters for the later stream lookup.
            val servers = "$mainUrl/vunime/anime/get-server-list?id=${it.id}&animeID=$animeid&jenisAnime=2&userId=0"
            val episoder = it.episode
            Episode(
                data = servers,
                name = "Episode ${episoder}",
                episode = episoder?.toIntOrNull(),
                posterUrl = detail.image_cover
            )
        }
        val imagecover = detail.image_cover
        // type is never changed from Anime, so movies and OVAs load as Anime too.
        return resultLoadResponse(detail.title, url, type) {
            this.posterUrl = imagecover
            this.year = detail.tahun?.toIntOrNull()
            this.tags = detail.categories.map{ it.title }
            // Only the exact text "1" maps to Ongoing; every other value, including "0" or an
            // empty string, counts as Completed.
            this.status = when (detail.status_tayang) {
                "1" -> ShowStatus.Ongoing
                else -> ShowStatus.Completed
            }
            this.description = detail.content
            // The mapped episode list is copied into a mutable list before it is stored on the
            // response.
            this.episodes = list.toMutableList()
        }
    }
}
