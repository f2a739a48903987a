// Stand-in for NewPipe Extractor's StreamInfo, written from the app's callers.
package org.schabi.newpipe.extractor.stream

import org.schabi.newpipe.extractor.Image

class StreamInfo(val name: String, val thumbnails: List<Image>, val description: Description) {
    companion object {
        /** Fetches the extractor's page and keeps its name, thumbnails and description. */
        fun getInfo(extractor: StreamExtractor): StreamInfo {
            extractor.fetchPage()
            return StreamInfo(extractor.name, extractor.thumbnails, extractor.description)
        }
    }
}
