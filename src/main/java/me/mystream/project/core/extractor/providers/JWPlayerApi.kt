package me.mystream.project.core.extractor.providers

import me.mystream.project.core.extractor.ExtractorLink

/**
 * A simple abstraction to support usage such as JWPlayerApi.getUrl(url, referer)
 */
object JWPlayerApi {
    suspend fun getUrl(url: String, referer: String?): List<ExtractorLink>? {
        // Creates a fresh JWPlayer per call and returns its result unchanged, including null.
        return JWPlayer().getUrl(url, referer)
    }

    const val name: String = "JWPlayer"
    const val mainUrl: String = "https://www.jwplayer.com"
    const val requiresReferer: Boolean = false
}
