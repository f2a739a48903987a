/*
 * Finds an episode video through a YouTube-backed search and turns a chosen video into playable
 * links. loadEpisode runs the search in a background coroutine, waits for it by polling a flag,
 * filters result titles and swaps the youtube.com origin for mainUrl. loadLinks swaps the origin
 * back, fetches the streams the same way and emits each link through updatePlaylistEvent. The swap
 * only round-trips if mainUrl is the same for both calls.
 */
package me.mystream.project.core.extractor.hosts

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.delay

import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.core.extractor.updatePlaylistEvent
import me.mystream.project.core.hosts.MuseID
import me.mystream.project.core.network.api.Youtube
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Log.d
import me.mystream.project.utils.Log.i

import org.schabi.newpipe.extractor.InfoItem

object MuseIDExtractor {
    private const val LOG ="MuseIDExtractor"
    private val mainApi = MuseID
    var mainUrl = mainApi.mainUrl
    var name = mainApi.name
    private val pipe = Youtube()

    suspend fun loadEpisode(name: String?, episode: Int? = null, season: Int? = null): String? {
        var data: String? = null
        val isProg = AtomicBoolean(true)
        // A null episode becomes "null", which padStart leaves unchanged; 3 becomes "03".
        val epStr: String = "$episode".padStart(2,'0')
        val query = "$name episode $epStr"
        i(LOG, "Searching for $query")
        // The query is built before this check, but a null name returns null without searching.
        if (name == null) return data
        var searchRes:List<InfoItem>? = null
        ioSafe {
            try {
                searchRes = pipe.searchVideo(query)
            } finally {
                // The flag is cleared in finally so the polling loop below still ends if the
                // search throws; searchRes then stays null.
                isProg.set(false)
            }
        }
        while (isProg.get()){
            delay(100)
        }
        i(LOG, "Got ${searchRes?.size}")
        // A null result gets past this check, finds nothing to loop over and reaches the final
        // null return.
        if (searchRes?.isEmpty() == true) return data
        searchRes?.forEach {res->
            val itemName = res.name?.lowercase(Locale.ROOT)
            val namecleaned = name.lowercase(Locale.ROOT)
            // For season 1 or null this is "", and contains("") always holds, so only season 2 and
            // up add a filter such as "s2".
            val seasonStr = if ((season?:0) >= 2) "s${season}" else ""
            val isValid = if (itemName != null) {
                itemName.startsWith(
                    AppUtils.trimMaxWords("${namecleaned}",2)
                ) && itemName.contains("episode $epStr") && (itemName.contains("takarir") || itemName.contains("bahasa")) && itemName.contains(seasonStr)
            }else false
            d(LOG,"isValid $itemName = $isValid")
            if (isValid){
                val url = res.url.replace("https://www.youtube.com", mainUrl);
                // The first matching item in search order wins.
                return url;
            }
        }

        i(LOG, "All name invalid")
        return data
    }

    suspend fun loadLinks(data: String, title:String): List<ExtractorLink> {
        val sourceList = mutableListOf<ExtractorLink>()
        // Reverses the origin swap made in loadEpisode.
        val url = data.replace(mainUrl, "https://www.youtube.com")

        var source = true;
        var response: Youtube.YoutubeStream? = null
        ioSafe {
            try {
                response = pipe.fetchVideoStream(url)
            } finally {
                source = false;
            }
        }

        while (source){
            delay(100);
        }

        // The label is "Bahasa" only when the stream title starts with "bahasa"; any other title,
        // or a null one, gives "Takarir".
        response?.videoStream?.forEach {video->
            sourceList.add(ExtractorLink(
                "Muse ID (${response?.title?.lowercase(Locale.ROOT)?.let { 
                    if (it.startsWith("bahasa")) "Bahasa" else "Takarir"
                }?: "Takarir"})",
                "Muse ID (${response?.title?.lowercase(Locale.ROOT)?.let {
                    if (it.startsWith("bahasa")) "Bahasa" else "Takarir"
                }?: "Takarir"})",
                video.content,
                null,
                null,
                video.height
            ))
        };

        // map is used only for its side effect: each link is emitted with the LOG tag and the
        // given title.
        sourceList.map { 
            updatePlaylistEvent.invoke(Pair(LOG,Pair(it,title)));
        }

        return sourceList
    }
}
