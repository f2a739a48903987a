/*
 * MuseID is a MainAPI source whose catalogue comes from one YouTube channel, read through the
 * Youtube pipe. getMainPage fetches the channel's videos, keeps those whose names match a keyword,
 * and links each one as mainUrl plus the base64 of its video URL. loadDetails strips mainUrl,
 * decodes that base64 and fetches the video through the same pipe. Each fetch runs inside
 * Coroutines.ioSafe and is joined before its result is read, so the result stays null if the block
 * never assigns it.
 */
package me.mystream.project.core.hosts

import me.mystream.project.LoadDataResponse
import me.mystream.project.MainAPI
import me.mystream.project.core.network.api.Youtube
import me.mystream.project.resultHomeResponse
import me.mystream.project.resultLoadResponse
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines
import me.mystream.project.utils.Episode
import me.mystream.project.utils.TvType
import me.mystream.project.utils.base64Decode
import me.mystream.project.utils.base64Encode

import org.schabi.newpipe.extractor.InfoItem

object MuseID : MainAPI() {
    override var mainUrl = "https://muse.id"
    override var name = "Muse Indonesia"
    internal var youtubeUrl = "https://www.youtube.com/channel/UCxxnxya_32jcKj4yN1_kD7A"

    /**
     * Drops both tags and every hyphen, then trims, so "Foo - Episode 3 [Takarir Indonesia]"
     * becomes "Foo  Episode 3" with a double space.
     */
    private fun cleanTitle(title: String): String {
        return title
            .replace("[Takarir Indonesia]", "")
            .replace("[Bahasa Indonesia]", "")
            .replace("-", "")
            .trim()
    }

    /**
     * The regex is case-sensitive, so "Episode 12 end" gives "12" while "episode 12" gives null.
     */
    private fun getEpisode(text: String): String? {
        val match = Regex("Episode \\d+").find(text)
        return match
            ?.value
            ?.lowercase()
            ?.replace("episode ", "")
    }

    /**
     * getMainPage lowercases both sides, so "Semua Episode" matches regardless of case.
     */
    private val keywords = listOf("takarir", "bahasa", "Semua Episode")

    override val supportedTypes: Set<TvType> =
            setOf(
                    TvType.Anime,
                    TvType.AnimeMovie,
                    TvType.OVA
            )

    internal val pipe: Youtube = Youtube()

    override suspend fun getMainPage(): List<HomePageDataResponse> {
        val list = ArrayList<HomePageDataResponse>()
        var pipeFetch: List<InfoItem>? = null
        Coroutines.ioSafe(this) {
            pipeFetch = pipe.fetchYoutubeChannelVideos(youtubeUrl)
        }.join()
        val playList =
                pipeFetch?.filter {
                    keywords.any { keyword ->
                        it.name.lowercase().contains(keyword.lowercase())
                    }
                }

        val home =
                playList
                        ?.map {
                            // Base64 keeps the video URL in one path segment that loadDetails can
                            // strip and decode.
                            resultHomeResponse(
                                    cleanTitle(it.name),
                                    mainUrl + "/" + base64Encode(it.url.toByteArray())
                            ) {
                                this.episode = getEpisode(it.name)?.toIntOrNull()
                                this.posterUrl = it.thumbnails.first().url
                                this.isLandscape=true
                            }
                        }
        // A failed or empty fetch still yields the single "Terbaru" row, with no items.
        list.add(HomePageDataResponse("Terbaru", "", home ?: emptyList()))
        return list
    }

    override suspend fun loadDetails(url: String): LoadDataResponse? {
        // Reverses the home-page link format to get back the base64 text.
        val url2 = url.replace("$mainUrl/", "")
        val base64decodedUrl = base64Decode(url2)
        var info: Youtube.YoutubeVideo? = null
        Coroutines.ioSafe(this) {
            info = pipe.fetchYoutubeVideo(base64decodedUrl)
        }.join()
        val stream = info ?: return null

        val episode = stream.streamInfoItem?.map {
            // Only the YouTube host prefix is swapped for mainUrl; the rest of the path is kept as
            // is.
            Episode(it.url.replace("https://www.youtube.com/", "$mainUrl/"),
                    "Episode ${getEpisode(it.name)}",
                    episode=getEpisode(it.name)?.toIntOrNull()
            )}
        val title = stream.streamInfo?.name ?: ""
        return resultLoadResponse(cleanTitle(title), url, TvType.Anime) {
            this.posterUrl = stream.streamInfo?.thumbnails?.first()?.url
            val description = stream.streamInfoPlaylist?.description?.content
            this.description = AppUtils.html(description).toString()
            // With no stream items, episodes is an empty list rather than null.
            this.episodes = episode?.toMutableList() ?: ArrayList()
        }
    }
}
