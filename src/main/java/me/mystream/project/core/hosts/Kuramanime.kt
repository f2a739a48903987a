package me.mystream.project.core.hosts

import me.mystream.project.HomeDataResponse
import me.mystream.project.LoadDataResponse
import me.mystream.project.MainAPI
import me.mystream.project.app
import me.mystream.project.core.hosts.SitePages.details
import me.mystream.project.utils.TvType

/**
 * The site behind KuramanimeApi: its listings come as JSON through KuramanimeApi, a title's page
 * (`/anime/{id}/{slug}`) as HTML.
 */
object Kuramanime : MainAPI() {
    override var name = "Kuramanime"
    override var mainUrl = "https://kuramanime.example"
    override val supportedTypes = setOf(TvType.Anime, TvType.AnimeMovie, TvType.OVA)

    override suspend fun search(query: String): List<HomeDataResponse>? = KuramanimeApi.search(query)

    override suspend fun loadDetails(url: String): LoadDataResponse? = details(app.get(url).document, url)
}
