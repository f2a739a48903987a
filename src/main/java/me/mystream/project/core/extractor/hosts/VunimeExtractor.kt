/*
 * Turns a show title and episode number into an episode data string on the Vunime host, then turns
 * that string into playable stream links. loadEpisode searches by name, loads the details of the
 * first matching result and returns the data of the requested episode. loadLinks reads ids from
 * that data URL, posts them to get a source list, then posts each source to get its video URL, and
 * announces every link through updatePlaylistEvent.
 */
package me.mystream.project.core.extractor.hosts

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.LoadDataResponse
import me.mystream.project.app
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.core.extractor.updatePlaylistEvent
import me.mystream.project.core.hosts.Vunime
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Log

object VunimeExtractor {
    private val LOG = VunimeExtractor::class.java.simpleName
    private val mainApi: Vunime = Vunime
    var mainUrl = mainApi.mainUrl
    var name = mainApi.name

    suspend fun loadEpisode(
        name: String?,
        episode: Int? = null,
        season: Int? = null
    ): String? {
        Log.i(LOG, "Searching for $name")

        // A null name returns null before any network request is made.
        if (name == null) return null

        // Both names are lowercased and passed through AppUtils.trimMaxWords before comparison, so
        // the match ignores case.
        val results = mainApi.search(name)
            .filter { AppUtils.trimMaxWords(it.name?.lowercase() ?: "") == AppUtils.trimMaxWords(name.lowercase())
            }

        Log.i(LOG, "Got "+results.size)
        if (results.isNullOrEmpty()) return null

        Log.i(LOG, "Fetch "+results.first().name+" - "+results.first().url+"...")
        val response: LoadDataResponse? = mainApi.loadDetails(results.first().url)
        Log.i(LOG, "Got detail "+response?.name+" = "+response?.episodes?.size)

        // Returns the data of the first episode matching the requested number
        response?.episodes?.filter { it.episode == episode }?.map {
            Log.i(LOG, "Got episode $episode = ${it.data}")
            // This return exits loadEpisode itself, not just the lambda, so only the first
            // matching episode is used. A null episode only matches episodes whose number is also
            // null.
            return it.data
        }
        Log.i(LOG, "No episode found")
        return null
    }

    suspend fun loadLinks(data: String, title: String): List<ExtractorLink> {
        val streams = arrayListOf<ExtractorLink>()
        // The data must contain both "id=" and "animeID=", or indexing [1] throws. For example,
        // "x?id=5&animeID=9" gives id "5" and animeID "9".
        val map = mapOf(
            "id" to data.split("id=")[1].split("&")[0],
            "animeID" to data.split("animeID=")[1].split("&")[0],
            "jenisAnime" to "2",
            "userId" to "0",
            )

        // The request goes to the data URL with its query string removed.
        val urlSource = app.post(
            data.split("?")[0],
            data = map,
            headers = mainApi.api_header,
            ).text
        val result = mapper.readValue(urlSource, object : TypeReference<Vunime.AnimeResultList>() {})
        result.list.forEach {
            val newMap = mapOf(
                "url" to it.url,
                "quality" to it.quality,
                "position" to "0",
            )
            val streamSource = app.post(
                mainApi.mainUrl + "/vunime/anime/get-url-video",
                data = newMap,
                headers = mainApi.api_header,
            ).text
            val stream = mapper.readValue(streamSource, object : TypeReference<Vunime.AnimeStream>() {})
            // Only sources whose response marks new as "oke" become links.
            if (stream.new == "oke"){
                // The quality SD maps to 480, HD maps to 720, and anything else maps to 0. The
                // file-size lookup uses the same mainUrl + "/" referer as the link.
                streams.add(
                    ExtractorLink(
                        mainApi.name,
                        mainApi.name,
                        stream.url,
                        mainApi.mainUrl +"/",
                        null,
                        when (it.quality) {
                            "SD" -> 480
                            "HD" -> 720
                            else -> 0
                        },
                        fileSize = AppUtils.getVideoSize(stream.url, headers = null, referer = mainApi.mainUrl +"/"),
                    )
                )
            }
        }
        // Events fire only after every source has been processed. Each event pairs the link with
        // the title under the LOG tag.
        streams.forEach {
            updatePlaylistEvent.invoke(Pair(LOG,Pair(it,title)))
        }
        Log.i(LOG, "Result "+streams.size)
        return streams
    }
}
