/*
 * Wraps the NewPipe extractor's YouTube service to fetch a video's streams, a channel's videos
 * tab, search results, and a video together with the first playlist linked in its description.
 * Creating a Youtube instance registers the downloader with NewPipe, which must happen before any
 * fetch method runs. Each fetch method builds its own service, fetches the page, and returns null
 * after logging on any exception.
 */
package me.mystream.project.core.network.api

import me.mystream.project.core.network.youtube.NewPipeDownloader
import me.mystream.project.utils.Log
import org.jsoup.Jsoup
import org.schabi.newpipe.extractor.InfoItem
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.channel.tabs.ChannelTabInfo
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler
import org.schabi.newpipe.extractor.playlist.PlaylistExtractor
import org.schabi.newpipe.extractor.services.youtube.YoutubeService
import org.schabi.newpipe.extractor.stream.StreamExtractor
import org.schabi.newpipe.extractor.stream.StreamInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.extractor.stream.SubtitlesStream
import org.schabi.newpipe.extractor.stream.VideoStream

class Youtube {
    data class YoutubeStream(
        val title: String?,
        val videoStream: List<VideoStream>?,
        val subtitlesStream: List<SubtitlesStream>?
    )

    data class YoutubeVideo(
        val streamInfo: StreamInfo?,
        val streamInfoPlaylist: PlaylistExtractor?,
        val streamInfoItem: List<StreamInfoItem>?
    )

    data class Playlist(
        val title: String?,
        val alt: String,
        val url: String
    )

    /**
     * Runs on every construction and sets the downloader NewPipe uses for all later page fetches.
     */
    init {
        NewPipe.init(NewPipeDownloader.getInstance())
    }

    /**
     * Returns one entry per anchor whose href starts with the YouTube playlist URL, in document
     * order, or an empty list when there are none.
     */
    private fun parseToPlaylist(text: String): List<Playlist> {
        val document = Jsoup.parse(text)
        val list: MutableList<Playlist> = mutableListOf()

        val elements = document.select("a[href^=https://www.youtube.com/playlist]")
        for (element in elements) {
            val alt = element.text()
            // The title is the text on the link's line before it, up to the first colon
            val title = element.parent()?.html()?.split(alt)?.first()?.split("<br>")?.last()
                ?.split(":")?.first()?.trim()
            // For example, with parent HTML "Intro<br>Season 2: <a href=...>Watch</a>", splitting
            // on "Watch" and then "<br>" leaves "Season 2: <a href=...>", and the colon split
            // gives the title "Season 2".
            val url = element.attr("href")
            list.add(Playlist(title = title, alt = alt, url = url))
        }

        return list
    }

    fun fetchVideoStream(url: String): YoutubeStream? {
        return try {
            val streamExtractor: StreamExtractor =
                YoutubeService(0).getStreamExtractor(url)
            // The page must be fetched before name, videoStreams or subtitlesDefault are read.
            streamExtractor.fetchPage()

            YoutubeStream(
                streamExtractor.name,
                streamExtractor.videoStreams,
                streamExtractor.subtitlesDefault
            )
        } catch (e: Exception) {
            Log.e(e)
            null
        }
    }

    fun fetchYoutubeChannelVideos(channelUrl: String): List<InfoItem>? {
        return try {
            val youtubeService = YoutubeService(0)
            val channelExtractor = youtubeService.getChannelExtractor(channelUrl)
            channelExtractor.fetchPage()

            // If no tab has a "videos" content filter, first throws, and the catch block turns
            // that into null.
            val list: ListLinkHandler =
                channelExtractor.tabs.first { it.contentFilters.contains("videos") }

            val channelTabInfo = ChannelTabInfo.getInfo(youtubeService, list)
            channelTabInfo.relatedItems
        } catch (e: Exception) {
            Log.e(e)
            null
        }
    }

    fun fetchYoutubeVideo(videoUrl: String): YoutubeVideo? {
        return try {
            val youtubeService = YoutubeService(0)
            val streamExtractor: StreamExtractor = youtubeService.getStreamExtractor(videoUrl)
            val streamInfo: StreamInfo = StreamInfo.getInfo(streamExtractor)

            val description: String = streamInfo.description.content
            // Throws when the description has no playlist link, so the method returns null even
            // though streamInfo was already fetched.
            val playlistUrl: String = ((parseToPlaylist(description).first().url))

            val streamInfoPlaylist: PlaylistExtractor =
                youtubeService.getPlaylistExtractor(playlistUrl)
            streamInfoPlaylist.fetchPage()

            // Only the playlist's first page of items is returned. Later pages are not requested.
            val streamInfoItem = streamInfoPlaylist.initialPage.items
            YoutubeVideo(streamInfo, streamInfoPlaylist, streamInfoItem)
        } catch (e: Exception) {
            Log.e(e)
            null
        }
    }

    fun searchVideo(title: String): List<InfoItem>? {
        return try {
            val service = YoutubeService(0)
            // The query always has the fixed suffix " muse indonesia" appended, and only the first
            // page of results is returned.
            val searchExtractor = service.getSearchExtractor("${title} muse indonesia")
            searchExtractor.fetchPage()

            searchExtractor.initialPage.items
        } catch (e: Exception) {
            Log.e(e)
            null
        }
    }
}
