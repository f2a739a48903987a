/*
 * Gives Samehadaku its address, Home sections and Disqus thread, and reads its listings and title
 * pages through the shared HTML shapes of SitePages; only the title page goes through request.
 */
package me.mystream.project.core.hosts

import com.elvarex.nicehttp.NiceResponse
import me.mystream.project.HomeDataResponse
import me.mystream.project.LoadDataResponse
import me.mystream.project.MainAPI
import me.mystream.project.app
import me.mystream.project.core.network.api.DisqusApi
import me.mystream.project.core.hosts.SitePages.details
import me.mystream.project.core.hosts.SitePages.searchListing
import me.mystream.project.core.hosts.SitePages.sectionPage
import me.mystream.project.core.hosts.SitePages.sections
import me.mystream.project.mainPageOf
import me.mystream.project.utils.TvType

/** An HTML source whose episode pages list servers and downloads (SamehadakuExtractor). */
object Samehadaku : MainAPI() {
    override var name = "Samehadaku"
    override var mainUrl = "https://samehadaku.example"
    /**
     * Asked of DisqusApi on every read, falling back to "NONE" when it has no id for this name.
     */
    override val disqusId get() = DisqusApi.getDisqusId(name) ?: "NONE"
    override val hasMainPage = true
    override val supportedTypes = setOf(TvType.Anime, TvType.AnimeMovie, TvType.OVA)
    /**
     * Built once at object start; mainUrl, declared above, is already set then, and a later change
     * to mainUrl does not reach these addresses.
     */
    override val mainPage = mainPageOf(
        "$mainUrl/ongoing/" to "Anime Terbaru",
        "$mainUrl/complete/" to "Anime Tamat",
    )

    suspend fun request(url: String, referer: String? = null): NiceResponse = app.get(
        url,
        headers = referer?.let { mapOf("referer" to it) } ?: emptyMap()
    )

    /**
     * Fetches the sections one after another in mainPage's order, handing each to
     * MainHost.mainPageEvent as soon as it is read.
     */
    override suspend fun getMainPage(): List<HomePageDataResponse> = sections()

    override suspend fun getPage(pageUrl: String, page: Int): List<HomeDataResponse> = sectionPage(pageUrl, page)

    override suspend fun search(query: String): List<HomeDataResponse> = searchListing(query)

    override suspend fun loadDetails(url: String): LoadDataResponse? = details(request(url).document, url)
}
