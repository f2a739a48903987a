package me.mystream.project.core.hosts

import me.mystream.project.HomeDataResponse
import me.mystream.project.LoadDataResponse
import me.mystream.project.MainAPI
import me.mystream.project.app
import me.mystream.project.fixUrl
import me.mystream.project.resultHomeResponse
import me.mystream.project.resultLoadResponse
import me.mystream.project.utils.Episode
import me.mystream.project.utils.ShowStatus
import me.mystream.project.utils.toTvType
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import java.net.URLEncoder

/**
 * The page shapes the HTML sources share: a listing (`article.item` cards) for sections, genres
 * and search, Home's sections on it, and a title's page (`div.info`, `ul.episodes`).
 */
internal object SitePages {
    fun MainAPI.cards(document: Element): List<HomeDataResponse> = document.select("article.item").map {
        resultHomeResponse(it.select("h2").text(), it.select("a").attr("href"), mainUrl) {
            posterUrl = it.select("img").attr("src")
            episode = it.select(".episode").text().filter(Char::isDigit).toIntOrNull()
        }
    }

    suspend fun MainAPI.listing(url: String): List<HomeDataResponse> = cards(app.get(url).document)

    /** The site's search results for query, sent encoded as its `s` parameter. */
    suspend fun MainAPI.searchListing(query: String): List<HomeDataResponse> =
        listing("$mainUrl/?s=${URLEncoder.encode(query, "UTF-8")}")

    /** Home's sections: each listing of mainPage, handed to Home as it comes. */
    suspend fun MainAPI.sections(): List<HomePageDataResponse> = mainPage.map {
        HomePageDataResponse(it.name, it.data, listing(it.data)).also { section ->
            MainHost.mainPageEvent.invoke(section)
        }
    }

    /** A section's page [page] (`/page/{n}/`). */
    suspend fun MainAPI.sectionPage(pageUrl: String, page: Int): List<HomeDataResponse> =
        listing("${pageUrl.removeSuffix("/")}/page/$page/")

    /** The title a page holds; none for a page without one (the site's 404), which fails as a failed load does. */
    fun MainAPI.details(document: Document, url: String): LoadDataResponse? {
        val info = document.select("div.info")
        val poster = info.select("img").attr("src")
        val name = info.select("h1").text().ifBlank { return null }
        return resultLoadResponse(name, url, info.select(".type").text().toTvType()) {
            posterUrl = poster
            otherName = info.select(".other").text()
            description = info.select(".synopsis").text()
            tags = info.select(".genres a").map { it.text() }
            status = if (info.select(".status").text() == "Ongoing") ShowStatus.Ongoing else ShowStatus.Completed
            year = info.select(".year").text().toIntOrNull()
            rating = info.select(".score").text().toDoubleOrNull()
            studio = info.select(".studio").map { it.text() }
            episodes = document.select("ul.episodes a").map {
                Episode(
                    fixUrl(it.attr("href")),
                    it.text(),
                    episode = it.attr("data-episode").toIntOrNull(),
                    posterUrl = poster
                )
            }.toMutableList()
        }
    }
}
