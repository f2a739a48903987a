// Stand-in for NiceHttp's NiceResponse (com.elvarex.nicehttp), a library no registry serves.
package com.elvarex.nicehttp

import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/** A reply read whole: its status code, headers and body, as text, bytes or an HTML document. */
class NiceResponse(
    private val url: String,
    val code: Int,
    val headers: Headers,
    private val bytes: ByteArray,
    private val contentType: MediaType?
) {
    val text: String = String(bytes, contentType?.charset() ?: Charsets.UTF_8)

    val body: ResponseBody
        get() = bytes.toResponseBody(contentType)

    val document: Document by lazy { Jsoup.parse(text, url) }
}
