// Stand-in for NewPipe Extractor's YoutubeService, written from the app's callers.
package org.schabi.newpipe.extractor.services.youtube

import java.net.URLEncoder
import org.schabi.newpipe.extractor.channel.ChannelExtractor
import org.schabi.newpipe.extractor.playlist.PlaylistExtractor
import org.schabi.newpipe.extractor.search.SearchExtractor
import org.schabi.newpipe.extractor.stream.StreamExtractor

/** Makes the extractors of www.youtube.com addresses; each fetches its page on fetchPage(). */
class YoutubeService(val serviceId: Int) {
    /** [url]: a watch address, https://www.youtube.com/watch?v=ID. */
    fun getStreamExtractor(url: String) = StreamExtractor(url)

    /** [url]: a channel address, https://www.youtube.com/channel/ID. */
    fun getChannelExtractor(url: String) = ChannelExtractor(url)

    /** [url]: a playlist address, https://www.youtube.com/playlist?list=ID. */
    fun getPlaylistExtractor(url: String) = PlaylistExtractor(url)

    fun getSearchExtractor(query: String) =
        SearchExtractor("https://www.youtube.com/results?search_query=" + URLEncoder.encode(query, "UTF-8"))
}
