package me.mystream.project.core.extractor.hosts

import me.mystream.project.app
import me.mystream.project.core.common.utils.apmap
import me.mystream.project.core.extractor.Extractor
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.core.extractor.ExtractorState
import me.mystream.project.core.extractor.extractorState
import me.mystream.project.core.extractor.updatePlaylistEvent
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Log

object OtakudesuExtractor {
    private const val LOG = "OtakudesuExtractor"
    private val mainApi = Otakudesu
    var mainUrl = mainApi.mainUrl
    var name = mainApi.name

    suspend fun loadEpisode(name: String?, episode: Int? = null, season: Int? = null): String? {
        Log.i(LOG, "Searching for $name")
        if (name == null) return null
        val items = mainApi.search(name)
        Log.i(LOG, "Got ${items.size}")
        if (items.isEmpty()) return null
        // The first search hit's episode of that number.
        val details = mainApi.loadDetails(items.first().url) ?: return null
        Log.i(LOG, "Got detail ${details.name} = ${details.episodes.size}")
        return details.episodes.firstOrNull { it.episode == episode }?.data.also {
            Log.i(LOG, if (it == null) "No episode found" else "Got episode $episode = $it")
        }
    }

    /**
     * Each mirror the episode page links goes through getExtractor. In the Process state a link is
     * kept only with a url that is no archive; each kept link is published with LOG and the title.
     */
    suspend fun loadLinks(data: String, title: String): List<ExtractorLink> {
        val doc = app.get(data).document
        val links = mutableListOf<ExtractorLink>()
        doc.select("ul.mirrors a").apmap { mirror ->
            Extractor.getExtractor(data, AppUtils.fixUrl(mainUrl, mirror.attr("href")), "$mainUrl/")?.forEach {
                if (extractorState != ExtractorState.Process || (it.url != null && !AppUtils.isArchive(it.url))) {
                    links.add(it)
                    updatePlaylistEvent(Pair(LOG, Pair(it, title)))
                }
            }
        }
        Log.i(LOG, "Result ${links.size}")
        return links
    }
}
