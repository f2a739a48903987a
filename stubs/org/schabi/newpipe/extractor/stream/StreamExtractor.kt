// Stand-in for NewPipe Extractor's StreamExtractor, written from the app's callers.
package org.schabi.newpipe.extractor.stream

import org.schabi.newpipe.extractor.Image
import org.schabi.newpipe.extractor.NewPipe

/** A video's watch page; its members can be read once fetchPage() has read the page. */
class StreamExtractor internal constructor(private val url: String) {
    private lateinit var page: WatchPage

    val name get() = page.name
    val videoStreams get() = page.videoStreams
    val subtitlesDefault get() = page.subtitlesDefault
    internal val thumbnails get() = page.thumbnails
    internal val description get() = page.description

    fun fetchPage() {
        page = NewPipe.fetch(url)
    }
}

internal class WatchPage(
    val name: String,
    val thumbnails: List<Image>,
    val description: Description,
    val videoStreams: List<VideoStream>,
    val subtitlesDefault: List<SubtitlesStream>,
)
