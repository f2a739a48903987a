// Stand-in for NewPipe Extractor's NewPipe, written from the app's callers.
package org.schabi.newpipe.extractor

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import java.io.IOException
import org.schabi.newpipe.extractor.downloader.Downloader

/** Holds the downloader through which every extractor fetches its page. */
object NewPipe {
    private var downloader: Downloader? = null

    internal val mapper = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    fun init(downloader: Downloader) {
        this.downloader = downloader
    }

    /** The JSON page at [url], read as [T]; throws an IOException unless it is a readable 200. */
    internal inline fun <reified T> fetch(url: String): T = mapper.readValue(text(url))

    internal fun text(url: String): String {
        val response = (downloader ?: throw IOException("NewPipe.init was not called")).fetch(url)
        if (response.code != 200) throw IOException("${response.code} from $url")
        return response.body
    }
}
