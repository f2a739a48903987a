package me.mystream.project.ui.cast

import me.mystream.project.app
import me.mystream.project.core.extractor.ExtractorLink
import okhttp3.Request

/**
 * Whether the link's address answers, with the link's headers and referer, a HEAD request with
 * a success: a stream a cast device can be given. Blocking: callers run it off the main thread.
 */
fun ExtractorLink.hasStreams(): Boolean {
    val address = url?.takeIf { it.isNotBlank() } ?: return false
    return try {
        val request = Request.Builder().url(address).head().apply {
            headers?.forEach { (name, value) -> header(name, value) }
            referer?.let { header("referer", it) }
        }.build()
        app.baseClient.newCall(request).execute().use { it.isSuccessful }
    } catch (_: Exception) {
        false
    }
}
