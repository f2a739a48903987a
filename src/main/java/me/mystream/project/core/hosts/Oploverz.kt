/*
 * Gives Oploverz its address and reads its search results and title pages through the shared HTML
 * shapes of SitePages. It overrides neither getMainPage nor getPage, so hasMainPage stays false
 * and either call throws NotImplementedError.
 */
package me.mystream.project.core.hosts

import me.mystream.project.HomeDataResponse
import me.mystream.project.LoadDataResponse
import me.mystream.project.MainAPI
import me.mystream.project.app
import me.mystream.project.core.hosts.SitePages.details
import me.mystream.project.core.hosts.SitePages.searchListing
import me.mystream.project.utils.TvType

/** An HTML source whose episode pages list servers and a download table (OploverzExtractor). */
object Oploverz : MainAPI() {
    override var name = "Oploverz"
    override var mainUrl = "https://oploverz.example"
    override val supportedTypes = setOf(TvType.Anime, TvType.AnimeMovie, TvType.OVA)

    override suspend fun search(query: String): List<HomeDataResponse> = searchListing(query)

    /**
     * Null when the page has no title in div.info.
     */
    override suspend fun loadDetails(url: String): LoadDataResponse? = details(app.get(url).document, url)
}
