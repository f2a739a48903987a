/*
 * Gathers playable video links for a title from the Oploverz host. loadEpisode searches the host
 * by name and returns the matching episode's data string, which loadLinks then fetches as an HTML
 * page. loadLinks hands argamap two branches. One branch posts each server entry's data attributes
 * to the site's admin-ajax endpoint to get an iframe. The other branch reads the anchors in the
 * download table. Both branches send URLs through fixedIframe into Extractor.getExtractor, then
 * add each accepted link to one shared list and report it through updatePlaylistEvent.
 */
package me.mystream.project.core.extractor.hosts

import me.mystream.project.app
import me.mystream.project.core.common.utils.apmap
import me.mystream.project.core.common.utils.argamap
import me.mystream.project.core.extractor.Extractor
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.core.extractor.extractorState
import me.mystream.project.core.extractor.updatePlaylistEvent
import me.mystream.project.core.extractor.ExtractorState
import me.mystream.project.core.hosts.Oploverz
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Log
import me.mystream.project.utils.Qualities

object OploverzExtractor {
    private val mainApi: Oploverz = Oploverz

    val LOG = OploverzExtractor::class.java.simpleName
    var mainUrl = mainApi.mainUrl
    var name = mainApi.name

    /**
     * Turns a download-row label into a quality number: "MP4HD" gives the 720 value and "FULLHD"
     * gives the 1080 value. Any other label uses the 3–4 digits in front of "p", so "Mp4 480p"
     * gives 480. A label with no such digits gives Qualities.Unknown.
     */
    private fun fixQuality(quality: String): Int {
        return when (quality) {
            "MP4HD" -> Qualities.P720.value
            "FULLHD" -> Qualities.P1080.value
            else -> Regex("(\\d{3,4})p").find(quality)?.groupValues?.get(1)?.toIntOrNull()
                ?: Qualities.Unknown.value
        }
    }

    fun fixedIframe(url: String): String {
        // Takes the id that follows /f/ or /file/; for example ".../file/abc123" yields "abc123".
        val doodId = Regex("(?:/f/|/file/)(\\w+)").find(url)?.groupValues?.getOrNull(1)
        if (url.startsWith("https://acefile.co")) {
            return "https://acefile.co/player/${doodId}"
        }
        // URLs not on acefile are resolved against mainUrl.
        return AppUtils.fixUrl(mainUrl, url)
    }

    suspend fun loadFixedExtractor(
        origin: String,
        url: String,
        name: String,
        referer: String? = null,
    ): List<ExtractorLink>? {
        // Here name is the quality label from the download row, not a link name. Each link's own
        // name fills both name fields, and its quality comes from the label. The result is null
        // when getExtractor returns null.
        return Extractor.getExtractor(
            origin,
            url,
            referer,
        )?.map { link ->
            ExtractorLink(
                link.name,
                link.name,
                link.url,
                link.referer,
                link.headers,
                fixQuality(name),
            )
        }
    }

    /**
     * Uses only the first search result. An episode matches only when its number equals episode
     * exactly, and the first match's data is returned. The result is null when name is null, the
     * search is empty, details are null or nothing matches.
     */
    suspend fun loadEpisode(name: String?, episode: Int? = null, season: Int? = null): String? {
        Log.i(LOG, "Searching for ${name}")
        if (name == null) {
            return null
        }
        val items = mainApi.search(name)
        Log.i(LOG, "Got ${items.size}")
        if (items.isEmpty()) {
            return null
        }
        Log.i(LOG, "Fetch ${items.first().name} - ${items.first().url}...")
        val details = mainApi.loadDetails(items.first().url)
        Log.i(LOG, "Got detail ${details?.name} = ${details?.episodes?.size}")
        details?.episodes?.let { episodes ->
            val ep = episodes.filter {
                it.episode == episode
            }
            if (ep.isNotEmpty()) {
                Log.i(LOG, "Got episode ${episode} = ${ep.first().data}")
                return ep.first().data
            }
        }

        Log.i(LOG, "No episode found")
        return null
    }

    suspend fun loadLinks(
        data: String,
        title: String,
    ): List<ExtractorLink> {
        val doc = app.get(
            data
        ).document
        // Collects links from every server entry and every download anchor in both branches.
        val reslist = mutableListOf<ExtractorLink>()
        argamap({
            doc.select("div#server ul li div").apmap {
                val post = it.attr("data-post")
                val nume = it.attr("data-nume")
                val type = it.attr("data-type")

                // Each server entry's post, nume and type attributes are sent to this endpoint as
                // a player_ajax action. The episode page is the referer, and the request carries
                // the XMLHttpRequest marker header.
                val url = mainApi.mainUrl + "/wp-admin/admin-ajax.php"
                val postData = mapOf(
                    "action" to "player_ajax",
                    "post" to post,
                    "nume" to nume,
                    "type" to type
                )
                val player = app.post(
                    url,
                    headers = mapOf(
                        "X-Requested-With" to "XMLHttpRequest"
                    ),
                    referer = data,
                    data = postData
                ).document

                // Jsoup returns the src of the first iframe that has one, or an empty string if
                // none does.
                val iframe = player.select("iframe").attr("src")
                // Errors from one server are caught here, so the remaining servers are still
                // processed.
                runCatching {
                    Extractor.getExtractor(
                        data,
                        fixedIframe(iframe),
                        mainApi.mainUrl + "/",
                    )?.map { link ->
                        if (extractorState == ExtractorState.Process) {
                            // While extractorState is Process, links with a null URL or an archive
                            // URL are dropped. In any other state, every link is added.
                            val linkUrl = link.url
                            if (linkUrl != null && !AppUtils.isArchive(linkUrl)) {
                                reslist.add(link)
                                updatePlaylistEvent.invoke(Pair(OploverzExtractor.LOG, Pair(link, title)))
                            }
                        } else {
                            reslist.add(link)
                            updatePlaylistEvent.invoke(Pair(OploverzExtractor.LOG, Pair(link, title)))
                        }
                    }
                }
            }
        }, {
            // Each table row's strong text is its quality label, and each anchor in that row is
            // resolved with that label, with title passed as the origin.
            doc.select("div#download tr").map { mr ->
                mr.select("a").apmap { anchor ->
                    runCatching {
                        loadFixedExtractor(
                            title,
                            fixedIframe(anchor.attr("href")),
                            mr.select("strong").text(),
                            mainApi.mainUrl + "/",
                        )?.map { link ->
                            if (extractorState == ExtractorState.Process) {
                                val linkUrl = link.url
                                if (linkUrl != null && !AppUtils.isArchive(linkUrl)) {
                                    reslist.add(link)
                                    updatePlaylistEvent.invoke(Pair(OploverzExtractor.LOG, Pair(link, title)))
                                }
                            } else {
                                reslist.add(link)
                                updatePlaylistEvent.invoke(Pair(OploverzExtractor.LOG, Pair(link, title)))
                            }
                        }
                    }
                }
            }
        })
        // Logs how many links were gathered before returning the list.
        Log.i(LOG, "Result ${reslist.size}")
        return reslist
    }
}
