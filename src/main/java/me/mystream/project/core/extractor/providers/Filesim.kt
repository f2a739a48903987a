package me.mystream.project.core.extractor.providers

import me.mystream.project.core.extractor.ExtractorLink

/**
 * A JW Player host whose links (`/v/{id}`, `/d/{id}`, `/e/{id}` …) all open its player at
 * `/e/{id}`.
 */
open class Filesim : JWPlayer() {
    override val name: String = "Filesim"
    override val mainUrl: String = "https://files.im"

    override suspend fun getUrl(url: String, referer: String?): List<ExtractorLink>? =
        super.getUrl("$mainUrl/e/${url.trimEnd('/').substringAfterLast('/')}", referer)
}
