package me.mystream.project.core.extractor.providers

import me.mystream.project.app
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.utils.Qualities

/**
 * A host whose page plays its video with JW Player: the player script's `sources: [{file: "…",
 * label: "720p"}, …]` become one link each, the quality read from the label.
 */
open class JWPlayer {
    open val name: String = "JWPlayer"
    open val mainUrl: String = "https://www.jwplayer.com"

    /** Null when the page lists no sources. */
    open suspend fun getUrl(url: String, referer: String?): List<ExtractorLink>? {
        val page = app.get(url, headers = referer?.let { mapOf("referer" to it) } ?: emptyMap()).text
        val sources = Regex("""sources\s*:\s*\[(.*?)]""", RegexOption.DOT_MATCHES_ALL).find(page)?.groupValues?.get(1)
            ?: return null
        return Regex("""file\s*:\s*"([^"]+)"(?:\s*,\s*label\s*:\s*"([^"]*)")?""").findAll(sources).map {
            val quality = it.groupValues[2].filter(Char::isDigit).toIntOrNull() ?: Qualities.Unknown.value
            ExtractorLink(name, name, it.groupValues[1], url, null, quality)
        }.toList()
    }
}
