/*
 * Resolves a Filedon link to one playable video link. getUrl reduces the input to a bare id,
 * fetches the embed page for it and passes the page text to extractVideoUrl, which cuts the video
 * address out of HTML-escaped JSON.
 */
package me.mystream.project.core.extractor.providers

import me.mystream.project.app
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.utils.AppUtils

object Filedon {
    const val name = "Filedon"
    const val mainUrl = "https://filedon.co"
    const val requiresReferer = false

    // Takes the "url" value out of the HTML-escaped JSON that comes before "vast_url"
    fun extractVideoUrl(scriptText: String): String? {
        val text = scriptText
            .split("&quot;,&quot;vast_url").first()
            .split("&quot;url&quot;:&quot;").last()
            .replace("\\", "")
        return text
    }

    suspend fun getUrl(url: String?, referer: String?): List<ExtractorLink> {
        if (url.isNullOrEmpty()) return ArrayList()
        var id = url
        if (url.contains("view/")) {
            val videoId = url.split("view/")
            id = videoId.last()
        } else if (url.contains("embed/")) {
            val videoId = url.split("embed/")
            id = videoId.last()
        }
        val doc = app.get("$mainUrl/embed/$id")

        val m3u8 = extractVideoUrl(doc.text)
        // A page without the markers returns its whole text, which fails this prefix test and
        // gives an empty list.
        if (m3u8 != null && !m3u8.startsWith("https://")) return ArrayList()

        return mutableListOf(
            ExtractorLink(
                Filedon.name,
                Filedon.name,
                m3u8,
                "",
                doc.headers.toMap(),
                null,
                AppUtils.getVideoSize(m3u8, doc.headers.toMap())
            )
        )
    }
}
