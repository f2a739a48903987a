/*
 * Suspending invoke that simply delegates to VunimeExtractor.loadEpisode with the same three
 * arguments.
 */
package me.mystream.project.core.extractor

import me.mystream.project.core.extractor.hosts.VunimeExtractor

internal class VunimeLoadEpisode(private val receiver: VunimeExtractor) {
    suspend operator fun invoke(url: String, episode: Int?, server: Int?): String? {
        return receiver.loadEpisode(url, episode, server)
    }
}
