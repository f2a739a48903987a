/*
 * Turns an episode of the AnimeSail host into playable stream links. loadEpisode searches the host
 * and returns the data string of the matching episode. loadLinks then fetches that page and reads
 * each mirror option. It decodes the option's embedded iframe and sends the frame URL to a handler
 * chosen by its path or host. Every handler wraps results as ExtractorLink, appends them to one
 * shared list and fires updatePlaylistEvent with TAG and the title. When extractorState is
 * Process, links whose URL AppUtils.isArchive accepts are dropped, except those from Filedon.
 */
package me.mystream.project.core.extractor.hosts

import me.mystream.project.app
import me.mystream.project.core.common.utils.apmap
import me.mystream.project.core.extractor.Extractor
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.core.extractor.ExtractorState
import me.mystream.project.core.extractor.extractorState
import me.mystream.project.core.extractor.updatePlaylistEvent
import me.mystream.project.core.extractor.providers.Filedon
import me.mystream.project.core.hosts.AnimeSail
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.ErrorLoadingException
import me.mystream.project.utils.Log
import me.mystream.project.utils.Qualities
import me.mystream.project.utils.base64Decode
import me.mystream.project.utils.safeApiCall

import org.jsoup.Jsoup

object AnimeSailExtractor {
    /**
     * Used both as the log tag and as the first element of every updatePlaylistEvent payload.
     */
    const val TAG = "AnimeSailExtractor"
    private val mainApi = AnimeSail
    /**
     * Read once from AnimeSail when the object initializes. mainUrl is the base for fixUrl, and
     * name labels links whose path matches no known player.
     */
    var mainUrl = mainApi.mainUrl
    var name = mainApi.name

    /**
     * Every regex passed here has exactly one capture group, so index 1 is that group's text.
     */
    private fun getFirstGroupValue(result: MatchResult): String {
        return result.groupValues[1]
    }

    /**
     * Takes the first run of 3 or 4 digits followed by p or P, so "Mirror 720p" gives 720. A label
     * with no such run, such as "HD", gives Qualities.Unknown.value.
     */
    private fun getIndexQuality(str: String): Int {
        return Regex("(\\d{3,4})[pP]").find(str)?.groupValues?.getOrNull(1)?.toIntOrNull()
            ?: Qualities.Unknown.value
    }

    /**
     * Sends the same browser-like headers as kodirPlayer and pixelPlayer; "Accept-Encoding:
     * identity" asks for an uncompressed body, and the regex below reads the raw text.
     */
    private suspend fun kodir2Player(url: String): List<String> {
        val prefRes = app.get(
            url,
            headers = mapOf(
                "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:109.0) Gecko/20100101 Firefox/115.0",
                "Accept" to "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/jxl,image/webp,*/*;q=0.8",
                "Accept-Language" to "en-US,en;q=0.5",
                "Accept-Encoding" to "identity",
                "Sec-GPC" to "1",
                "Connection" to "keep-alive",
                "Cookie" to "_as_ipin_tz=Asia/Jakarta; _as_ipin_lc=en-US; _as_ipin_ct=SG",
                "Upgrade-Insecure-Requests" to "1",
                "Sec-Fetch-Dest" to "document",
                "Sec-Fetch-Mode" to "navigate",
                "Sec-Fetch-Site" to "cross-site",
                "TE" to "trailers"
            )
        ).text
        // Scans the raw HTML rather than parsing it, collecting every src="..." value up to the
        // next quote. Any value containing ".js" is dropped, so a script tag's src is removed
        // while a video's src is kept.
        return Regex("""src="(.*?)"""").findAll(prefRes).map { getFirstGroupValue(it) }.toList()
            .filter { !it.contains(".js") }
    }

    /**
     * Uses the same headers as kodir2Player but parses the response as a document. It returns the
     * src of every source element, and jsoup gives an empty string for a source element with no
     * src.
     */
    private suspend fun kodirPlayer(url: String): List<String> {
        val prefRes = app.get(
            url,
            headers = mapOf(
                "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:109.0) Gecko/20100101 Firefox/115.0",
                "Accept" to "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/jxl,image/webp,*/*;q=0.8",
                "Accept-Language" to "en-US,en;q=0.5",
                "Accept-Encoding" to "identity",
                "Sec-GPC" to "1",
                "Connection" to "keep-alive",
                "Cookie" to "_as_ipin_tz=Asia/Jakarta; _as_ipin_lc=en-US; _as_ipin_ct=SG",
                "Upgrade-Insecure-Requests" to "1",
                "Sec-Fetch-Dest" to "document",
                "Sec-Fetch-Mode" to "navigate",
                "Sec-Fetch-Site" to "cross-site",
                "TE" to "trailers"
            )
        )
        return prefRes.document.select("source").map {
            it.attr("src")
        }
    }

    /**
     * Returns null for a null name, no search hits or no matching episode. Only the first search
     * result is used, and a null episode matches only entries whose episode is also null.
     */
    suspend fun loadEpisode(
        name: String?,
        episode: Int? = null,
        season: Int? = null
    ): String? {
        Log.i(TAG, "Searching for $name")
        if (name == null) return null
        val result = mainApi.search(name)
        Log.i(TAG, "Got ${result.size}")
        if (result.isEmpty()) return null
        Log.i(TAG, "Fetch ${result.first().url}...")
        val details = mainApi.loadDetails(result.first().url)
        Log.i(TAG, "Got detail ${details?.name} = ${details?.episodes?.size}")
        // A null details or episode list skips this block and falls through to the "No episode
        // found" return.
        details?.episodes?.filter { it.episode == episode }?.let { list ->
            if (list.isNotEmpty()) {
                val l = list.first()
                Log.i(TAG, "Got episode $episode = ${l.data}")
                return l.data
            }
        }
        Log.i(TAG, "No episode found")
        return null
    }

    /**
     * Builds links from every mirror option on the episode page at data. Exceptions in the mirror
     * handlers are thrown inside safeApiCall, while a failing request at the first line is not
     * wrapped.
     */
    suspend fun loadLinks(data: String, title: String): List<ExtractorLink>? {
        val list: MutableList<ExtractorLink> = mutableListOf()
        val doc = mainApi.request(data).document
        // Mirror choices are option elements of a .mirror element that is a direct child of
        // .mobius; each option's text holds its quality label.
        val sources = doc.select(".mobius > .mirror > option")
        // Mirrors are ordered by the parsed quality, highest first, before they reach apmap; for
        // example 1080p comes before 720p.
        sources.sortedByDescending {
            getIndexQuality(it.text())
        }.apmap {
            safeApiCall {
                // The data-em attribute is base64-encoded HTML; its first iframe's src is resolved
                // against mainUrl. An empty src raises ErrorLoadingException.
                val link = AppUtils.fixUrl(
                    mainUrl,
                    Jsoup.parse(base64Decode(it.attr("data-em"))).select("iframe").attr("src").takeIf { src -> src.isNotEmpty() }
                        ?: throw ErrorLoadingException("No iframe found")
                )
                // Every link taken from this mirror gets the quality parsed from the option label.
                val quality = getIndexQuality(it.text())
                if (link.contains("/utils/player/kodir/")) {
                    val response = kodirPlayer(link)
                    // The sort key is the same constant for every URL, so the order stays as
                    // scraped and take(3) keeps the first three. archive.org URLs are skipped by
                    // returning early from the map lambda.
                    response.sortedByDescending { quality }.take(3).map { url ->
                        if (url.contains("archive.org")) {
                            return@map
                        }
                        ExtractorLink(
                            host = name + " (Kodir)",
                            name = name + " (Kodir)",
                            url = url,
                            referer = mainApi.mainUrl,
                            null,
                            quality = quality
                        ).apply {
                            // In Process state a link is kept only when AppUtils.isArchive rejects
                            // its URL; in any other state it is always kept.
                            if (extractorState == ExtractorState.Process) {
                                if (!AppUtils.isArchive(url)) {
                                    list.add(this)
                                    updatePlaylistEvent.invoke(TAG to (this to title))
                                }
                            } else {
                                list.add(this)
                                updatePlaylistEvent.invoke(TAG to (this to title))
                            }
                        }
                    }
                } else if (link.contains("/utils/player/kodir2/")) {
                    // Same as the Kodir branch except there is no archive.org skip before the
                    // isArchive check.
                    val response = kodir2Player(link)
                    response.sortedByDescending { quality }.take(3).map { url ->
                        ExtractorLink(
                            host = name + " (Kodir2)",
                            name = name + " (Kodir2)",
                            url = url,
                            referer = mainApi.mainUrl,
                            null,
                            quality = quality
                        ).apply {
                            if (extractorState == ExtractorState.Process) {
                                if (!AppUtils.isArchive(url)) {
                                    list.add(this)
                                    updatePlaylistEvent.invoke(TAG to (this to title))
                                }
                            } else {
                                list.add(this)
                                updatePlaylistEvent.invoke(TAG to (this to title))
                            }
                        }
                    }
                } else if (link.contains("/utils/player/pomf")) {
                    // Unlike the Kodir branches, every source URL is kept here with no limit of
                    // three.
                    val response = pixelPlayer(link)
                    response.sortedByDescending { quality }.map { url ->
                        val dataname = if (link.contains("/pixel/")) "Pixel" else if (link.contains("/gideo/")) "Gideo" else name
                        ExtractorLink(
                            host = dataname,
                            name = dataname,
                            url = url,
                            referer = mainApi.mainUrl,
                            null,
                            quality = quality
                        ).apply {
                            if (extractorState == ExtractorState.Process) {
                                if (!AppUtils.isArchive(url)) {
                                    list.add(this)
                                    updatePlaylistEvent.invoke(TAG to (this to title))
                                }
                            } else {
                                list.add(this)
                                updatePlaylistEvent.invoke(TAG to (this to title))
                            }
                        }
                    }
                } else if (link.startsWith("${mainApi.mainUrl}/utils/player/arch/") || link.startsWith("${mainApi.mainUrl}/utils/player/race/")) {
                    // Only links under mainApi.mainUrl reach this branch. The page is expected to
                    // hold a source element whose src becomes the link, and an empty value raises
                    // ErrorLoadingException.
                    val response = mainApi.request(link, data)
                    val source = response.document.select("source").attr("src").takeIf { it.isNotEmpty() }
                        ?: throw ErrorLoadingException("No source found")
                    val url = source
                    // The label is "Arch" for an "/arch/" path, "Race" for a "/race/" path, and
                    // name otherwise.
                    val dataname = if (link.contains("/arch/")) "Arch" else if (link.contains("/race/")) "Race" else name
                    ExtractorLink(
                        host = dataname,
                        name = dataname,
                        url = url,
                        referer = mainApi.mainUrl,
                        null,
                        quality = quality
                    ).apply {
                        if (extractorState == ExtractorState.Process) {
                            if (!AppUtils.isArchive(url)) {
                                list.add(this)
                                updatePlaylistEvent.invoke(TAG to (this to title))
                            }
                        } else {
                            list.add(this)
                            updatePlaylistEvent.invoke(TAG to (this to title))
                        }
                    }
                } else if (link.startsWith("https://aghanim.xyz/tools/")) {
                    // The id is the text between "id=" and "&token", so a link ending
                    // "?id=abc123&token=zz" gives "abc123", which is appended to a fixed player
                    // prefix. Without "id=" the whole link is appended.
                    val url = "https://rasa-cintaku-semakin-berantai.xyz/v/" + link.substringAfter("id=").substringBefore("&token")
                    // A null result from getExtractor adds nothing. In Process state a link with a
                    // null url is dropped, but in other states it is added.
                    Extractor.getExtractor(data, url, mainApi.mainUrl)?.map { extlink ->
                        if (
                            extractorState == ExtractorState.Process) {
                            extlink.url?.let {
                                if (!AppUtils.isArchive(it)) {
                                    list.add(extlink)
                                    updatePlaylistEvent.invoke(TAG to (extlink to title))
                                }
                            }
                        } else {
                            list.add(extlink)
                            updatePlaylistEvent.invoke(TAG to (extlink to title))
                        }
                    }
                } else if (link.contains("/utils/player/framezilla/") || link.startsWith("https://uservideo.xyz")) {
                    val response = mainApi.request(link, data)
                    // The player page wraps the real host in an iframe. Its raw src decides the
                    // route, while the version resolved against mainUrl is what gets passed on.
                    val index = response.document.select("iframe").attr("src")
                    val linkFrame = AppUtils.fixUrl(mainUrl, index)
                    if (index.contains("filedon.co")) {
                        // Filedon links are added without the archive check
                        Filedon.getUrl(index, linkFrame).map {
                            list.add(it)
                            updatePlaylistEvent.invoke(TAG to (it to title))
                        }
                    } else {
                        Extractor.getExtractor(data, linkFrame, mainApi.mainUrl)?.map { extlink ->
                            if (
                                extractorState == ExtractorState.Process) {
                                extlink.url?.let {
                                    if (!AppUtils.isArchive(it)) {
                                        list.add(extlink)
                                        updatePlaylistEvent.invoke(TAG to (extlink to title))
                                    }
                                }
                            } else {
                                list.add(extlink)
                                updatePlaylistEvent.invoke(TAG to (extlink to title))
                            }
                        }
                    }

                } else {
                    // A frame URL that matches no known player is passed as is to the generic
                    // extractor lookup, with the same Process filtering as above.
                    Extractor.getExtractor(data, link, mainApi.mainUrl)?.map { extlink ->
                        if (
                            extractorState == ExtractorState.Process) {
                            extlink.url?.let {
                                if (!AppUtils.isArchive(it)) {
                                    list.add(extlink)
                                    updatePlaylistEvent.invoke(TAG to (extlink to title))
                                }
                            }
                        } else {
                            list.add(extlink)
                            updatePlaylistEvent.invoke(TAG to (extlink to title))
                        }
                    }
                }
            }
        }
        // The count includes links from every mirror whose handler completed.
        Log.i(TAG, "Result ${list.size}")
        return list
    }

    /**
     * Same request headers and parsing as kodirPlayer: one src value per source element, empty
     * when the attribute is missing.
     */
    private suspend fun pixelPlayer(url: String): List<String> {
        val prefRes = app.get(
            url, headers = mapOf(
                "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:109.0) Gecko/20100101 Firefox/115.0",
                "Accept" to "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/jxl,image/webp,*/*;q=0.8",
                "Accept-Language" to "en-US,en;q=0.5",
                "Accept-Encoding" to "identity",
                "Sec-GPC" to "1",
                "Connection" to "keep-alive",
                "Cookie" to "_as_ipin_tz=Asia/Jakarta; _as_ipin_lc=en-US; _as_ipin_ct=SG",
                "Upgrade-Insecure-Requests" to "1",
                "Sec-Fetch-Dest" to "document",
                "Sec-Fetch-Mode" to "navigate",
                "Sec-Fetch-Site" to "cross-site",
                "TE" to "trailers"
            )
        )
        val doc = prefRes.document
        val links = doc.select("source").map {
            it.attr("src")
        }
        return links
    }

    private suspend fun waitDelay() {
    }
}
