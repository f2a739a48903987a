/*
 * Sets up the default source's address and Home sections and reads all its pages through
 * SitePages; besides the MainAPI calls it offers genre listings, which reuse the section paging.
 */
package me.mystream.project.core.hosts

import me.mystream.project.HomeDataResponse
import me.mystream.project.LoadDataResponse
import me.mystream.project.MainAPI
import me.mystream.project.app
import me.mystream.project.fixUrl
import me.mystream.project.core.hosts.SitePages.details
import me.mystream.project.core.hosts.SitePages.searchListing
import me.mystream.project.core.hosts.SitePages.sectionPage
import me.mystream.project.core.hosts.SitePages.sections
import me.mystream.project.mainPageOf
import me.mystream.project.utils.TvType

/** The default source: an HTML site with paged sections, genres and search. */
object Otakudesu : MainAPI() {
    override var name = "Otakudesu"
    override var mainUrl = "https://otakudesu.example"
    override val hasMainPage = true
    override val supportedTypes = setOf(TvType.Anime, TvType.AnimeMovie, TvType.OVA)
    /**
     * Built once as the object starts, from the mainUrl then set, so mainUrl must stay declared
     * above it.
     */
    override val mainPage = mainPageOf(
        "$mainUrl/ongoing/" to "Sedang Tayang",
        "$mainUrl/complete/" to "Selesai Tayang",
    )

    override suspend fun getMainPage(): List<HomePageDataResponse> = sections()

    override suspend fun getPage(pageUrl: String, page: Int): List<HomeDataResponse> = sectionPage(pageUrl, page)

    /** A genre's titles, page by page from 1, by its address ("/genres/action/"). */
    suspend fun getGenreList(url: String, page: Int): List<HomeDataResponse> = getPage(fixUrl(url), page)

    /**
     * A query of "one piece" goes out as "?s=one+piece".
     */
    override suspend fun search(query: String): List<HomeDataResponse> = searchListing(query)

    override suspend fun loadDetails(url: String): LoadDataResponse? = details(app.get(url).document, url)
}
