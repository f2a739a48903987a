package me.mystream.project.core.extractor.providers

import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.app

object Mp4upload {
    const val name = "mp4upload"
    const val mainUrl = "https://mp4upload.com"
    const val requiresReferer = false

    fun extractVideoUrl(scriptText: String): String? {
        return scriptText.split("src: \"").last().split("\"").first()
    }

    suspend fun getUrl(url: String?, referer: String?): List<ExtractorLink>{
        if(url.isNullOrEmpty()) return arrayListOf()
        val response = app.get(url)
        val extractedUrl = extractVideoUrl(response.text)
        // A result not starting with https, such as text taken when no src marker exists, yields
        // an empty list.
        if(extractedUrl != null && !extractedUrl.startsWith("https://")) return arrayListOf()
        return mutableListOf(
            ExtractorLink(
                name,
                name,
                extractedUrl,
                "",
                mapOf(),
                null,
                null,
            )
        )
    }
}
