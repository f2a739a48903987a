// Stand-in server's www.youtube.com: the channels, videos and playlists of youtube.json as the JSON
// pages that the NewPipe Extractor stand-in reads, and the videos' files. Not part of the app.
package server

import com.fasterxml.jackson.module.kotlin.readValue

object YoutubeSite : Service {
    class Channel(val id: String, val name: String, val tabs: List<String>)
    class Upload(val id: String, val channel: String, val title: String, val description: String, val heights: List<Int>)
    class Playlist(val id: String, val description: String, val videos: List<String>)
    class Data(val channels: List<Channel>, val videos: List<Upload>, val playlists: List<Playlist>)

    private const val SITE = "https://www.youtube.com"

    private val data: Data =
        Catalogue.mapper.readValue(YoutubeSite::class.java.getResourceAsStream("/server/youtube.json")!!)

    override val hosts = listOf("www.youtube.com")

    override fun answer(call: Call): Reply? {
        val parts = call.path.trim('/').split("/")
        return when (parts[0]) {
            "watch" -> video(call.query["v"])?.let { watch(it) }
            "playlist" -> data.playlists.firstOrNull { it.id == call.query["list"] }?.let { list ->
                json(mapOf("description" to mapOf("content" to list.description), "items" to list.videos.mapNotNull { video(it) }.map { item(it) }))
            }
            "results" -> json(mapOf("items" to search(call.query["search_query"] ?: "").map { item(it) }))
            "channel" -> data.channels.firstOrNull { it.id == parts.getOrNull(1) }?.let { channel(it, parts.getOrNull(2)) }
            // stream/ID/HEIGHT.mp4
            "stream" -> video(parts.getOrNull(1))?.takeIf { video -> video.heights.any { "$it.mp4" == parts.getOrNull(2) } }
                ?.let { Files.media() }
            else -> null
        }
    }

    private fun video(id: String?) = data.videos.firstOrNull { it.id == id }

    private fun thumbnails(video: Upload) = listOf(mapOf("url" to "https://i.ytimg.com/vi/${video.id}/hqdefault.jpg"))

    private fun item(video: Upload) =
        mapOf("name" to video.title, "url" to "$SITE/watch?v=${video.id}", "thumbnails" to thumbnails(video))

    /**
     * The stream URLs lead back to this host's stream path, whereas YouTube's own streams come
     * from other hosts.
     */
    private fun watch(video: Upload) = json(mapOf(
        "name" to video.title,
        "thumbnails" to thumbnails(video),
        "description" to mapOf("content" to video.description),
        "videoStreams" to video.heights.map { mapOf("content" to "$SITE/stream/${video.id}/$it.mp4", "height" to it) },
        "subtitlesDefault" to emptyList<Any>(),
    ))

    /** The channel's page (its tabs) or, with [tab], the tab's page; only "videos" holds items. */
    private fun channel(channel: Channel, tab: String?): Reply? = when (tab) {
        null -> json(mapOf("tabs" to channel.tabs.map { mapOf("url" to "$SITE/channel/${channel.id}/$it", "contentFilters" to listOf(it)) }))
        !in channel.tabs -> null
        "videos" -> json(mapOf("relatedItems" to data.videos.filter { it.channel == channel.id }.map { item(it) }))
        else -> json(mapOf("relatedItems" to emptyList<Any>()))
    }

    /** The videos, newest first, whose title or channel name holds every word of [query], case ignored. */
    private fun search(query: String) = data.videos.filter { video ->
        val channel = data.channels.firstOrNull { it.id == video.channel }?.name.orEmpty()
        // This is a substring test that every query word must pass, whereas YouTube's own search
        // ranks its matches and does not need every word.
        query.lowercase().split(" ").filter { it.isNotBlank() }
            .all { it in video.title.lowercase() || it in channel.lowercase() }
    }
}
