/*
 * Adapts the extractor's loadLinks to a suspend (String, String) function type, passing url and
 * header through unchanged.
 */
package me.mystream.project.core.extractor

import me.mystream.project.core.extractor.hosts.OploverzExtractor

internal class OploverzLoadLinks(private val receiver: OploverzExtractor) : suspend (String,String) -> List<ExtractorLink>? {
    override suspend fun invoke(url: String, header: String): List<ExtractorLink>? {
        return receiver.loadLinks(url,header)
    }
}
