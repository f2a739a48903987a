/*
 * Finds an anime episode on the Samehadaku host by title and episode number, then gathers playable
 * links from that episode page. loadEpisode searches, keeps the first hit, loads its details and
 * returns the matching episode's data string, which loadLinks then fetches as a page URL.
 * loadLinks starts two passes through argamap: one posts each server entry to the site's
 * admin-ajax endpoint to get an iframe source, the other reads download anchors. Both passes send
 * URLs through fixedIframe into Extractor.getExtractor, append results to one shared list and
 * announce each link with updatePlaylistEvent.
 */
package me.mystream.project.core.extractor.hosts

import me.mystream.project.app
import me.mystream.project.core.common.utils.apmap
import me.mystream.project.core.common.utils.argamap
import me.mystream.project.core.extractor.Extractor
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.core.extractor.ExtractorState
import me.mystream.project.core.extractor.extractorState
import me.mystream.project.core.extractor.updatePlaylistEvent
import me.mystream.project.core.hosts.Samehadaku
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Log
import me.mystream.project.utils.Qualities

object SamehadakuExtractor {

    private const val LOG = "SamehadakuExtractor"
    private val mainApi = Samehadaku
    var mainUrl: String = mainApi.mainUrl
    var name: String = mainApi.name

    /**
     * Named labels map straight to Qualities entries; otherwise only the digits are kept, so
     * "480p" gives 480 and text with no digits gives Qualities.Unknown.
     */
    private fun fixQuality(qualityText: String): Int {
        if (qualityText == "MP4HD") return Qualities.P720.value
        if (qualityText == "FULLHD") return Qualities.P1080.value

        val fixedQuality = qualityText.filter { it.isDigit() }.toIntOrNull()
        return fixedQuality ?: Qualities.Unknown.value
    }

    fun fixedIframe(url: String): String {
        val id = Regex("(?:/f/|/file/)(\\w+)").find(url)?.groupValues?.getOrNull(1)

        return when {
            (url.contains("https://acefile.co")) -> "https://acefile.co/player/$id"
            else -> AppUtils.fixUrl(mainUrl, url)
        }
    }

    private suspend fun loadCustomExtractor(
        origin: String,
        url: String,
        referer: String? = null,
        quality: Int = Qualities.Unknown.value
    ): List<ExtractorLink>? {
        return Extractor.getExtractor(origin, url, referer)
    }

    /**
     * Only origin, url and referer reach Extractor.getExtractor; the name argument is not passed
     * on.
     */
    suspend fun loadFixedExtractor(
        origin: String,
        url: String,
        name: String,
        referer: String? = null
    ): List<ExtractorLink>? {
        return Extractor.getExtractor(origin, url, referer)
    }

    /**
     * Removes the words Nonton, Anime and Subtitle Indonesia and trims the ends, so "Nonton Anime
     * One Piece Subtitle Indonesia" becomes "One Piece".
     */
    private fun removeBloat(text: String): String {
        val bloat =
            Regex("""(Nonton)|(Anime)|(Subtitle\sIndonesia)""").replace(text, "")
                .trim()
        return bloat.toString()
    }

    /**
     * Returns null for a null name, an empty search or no matching episode; season is not used.
     */
    suspend fun loadEpisode(
        name: String?,
        episode: Int? = null,
        season: Int? = null
    ): String? {
        Log.i(LOG, "Searching for $name")

        if (name == null) {
            return null
        }

        val url = mainApi.search(name)
        Log.i(LOG, "Got ${url.size}")

        if (url.isEmpty()) {
            return null
        }

        Log.i(LOG, "Fetch ${url.first().name} - ${url.first().url}...")


        // Only the first search result is loaded, so a title matching several shows resolves to
        // whichever the search lists first.
        val epUrl = mainApi.loadDetails(url.first().url)
        Log.i(LOG, "Got detail ${epUrl?.name} = ${epUrl?.episodes?.size}")

        // Matches by equality, so a null episode argument only picks entries whose episode is also
        // null.
        val foundEpisode = epUrl?.episodes?.filter { it.episode == episode }?.firstOrNull()

        if (foundEpisode != null) {
            Log.i(LOG, "Got episode $episode = ${foundEpisode.data}")
            return foundEpisode.data
        }
        Log.i(LOG, "No episode found")
        return null
    }

    suspend fun loadLinks(
        data: String,
        title: String
    ): List<ExtractorLink> {

        // data is both the page fetched here and the referer sent with each ajax post below.
        val doc = mainApi.request(data).document
        val links = mutableListOf<ExtractorLink>()

        // Each server div carries data-post, data-nume and data-type, which the site's player_ajax
        // action turns into an HTML fragment holding the embed iframe; apmap handles the servers
        // concurrently.
        fun extractIframeLinks() = doc.select("div#server ul li div").apmap { element ->
            val id = element.attr("data-post")
            val nume = element.attr("data-nume")
            val type = element.attr("data-type")

            val jsonResponse = app.post(
                "$mainUrl/wp-admin/admin-ajax.php",
                headers = mapOf("X-Requested-With" to "XMLHttpRequest"),
                referer = data,
                data = mapOf(
                    "action" to "player_ajax",
                    "post" to id,
                    "nume" to nume,
                    "type" to type
                )
            )
            val source = jsonResponse.document.select("iframe").attr("src")

            // runCatching keeps one failing server from stopping the others; its failure is
            // dropped and adds no links.
            runCatching {
                loadFixedExtractor(
                    title,
                    fixedIframe(source),
                    element.text(),
                    "$mainUrl/"
                )?.forEach {
                    // In the Process state only links with a non-null URL that AppUtils.isArchive
                    // rejects are kept; in any other state every link is kept.
                    if (extractorState == ExtractorState.Process) {
                        if (it.url != null) {
                            if (!AppUtils.isArchive(it.url)) {
                                links.add(it)
                                updatePlaylistEvent(
                                    Pair(
                                        LOG,
                                        Pair(it, title)
                                    )
                                )
                            }
                        }
                    } else {
                        links.add(it)
                        updatePlaylistEvent(
                            Pair(
                                LOG,
                                Pair(it, title)
                            )
                        )
                    }
                }
            }
        }

        // Each download row can hold several anchors; the row's strong text is passed along as the
        // name for each of them.
        fun extractDownloadLinks() = doc.select("div#downloadb li").map { element ->
            element.select("a").apmap { anchor ->

                runCatching {
                    loadFixedExtractor(
                        title,
                        fixedIframe(anchor.attr("href")),
                        element.select("strong").text(),
                        "$mainUrl/",
                    )?.forEach {
                        if (extractorState == ExtractorState.Process) {
                            if (it.url != null) {
                                if (!AppUtils.isArchive(it.url)) {
                                    links.add(it)
                                    updatePlaylistEvent(
                                        Pair(
                                            LOG,
                                            Pair(it, title)
                                        )
                                    )
                                }
                            }
                        } else {
                            links.add(it)
                            updatePlaylistEvent(
                                Pair(
                                    LOG,
                                    Pair(it, title)
                                )
                            )
                        }
                    }
                }
            }
        }

        // Both passes append to the same links list, which is logged and returned after this call.
        argamap(
            { extractIframeLinks() },
            { extractDownloadLinks() }
        )

        Log.i(LOG, "Result ${links.size}")

        return links
    }


}
