// Stand-in for NewPipe Extractor's Downloader, written from the app's callers.
package org.schabi.newpipe.extractor.downloader

/** Fetches a page for the extractors; the app gives one to NewPipe.init. */
abstract class Downloader {
    class Response(val code: Int, val body: String)

    /** GETs [url] and returns its status code and body. */
    abstract fun fetch(url: String): Response
}
