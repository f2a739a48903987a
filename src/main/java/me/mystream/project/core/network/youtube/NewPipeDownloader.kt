package me.mystream.project.core.network.youtube

import kotlinx.coroutines.runBlocking
import me.mystream.project.app
import org.schabi.newpipe.extractor.downloader.Downloader

/**
 * The downloader NewPipe fetches YouTube pages with: each request goes through the shared client
 * `app`. Extractors fetch on an IO thread, so the call blocks there until the reply is read.
 */
class NewPipeDownloader private constructor() : Downloader() {
    override fun fetch(url: String): Response = runBlocking {
        val response = app.get(url)
        Response(response.code, response.text)
    }

    companion object {
        private val instance = NewPipeDownloader()

        fun getInstance(): NewPipeDownloader = instance
    }
}
