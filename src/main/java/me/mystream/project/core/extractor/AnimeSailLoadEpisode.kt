/*
 * Lets callers run an AnimeSailExtractor like a function, passing every argument straight to its
 * loadEpisode.
 */
package me.mystream.project.core.extractor

import me.mystream.project.core.extractor.hosts.AnimeSailExtractor

internal class AnimeSailLoadEpisode(private val receiver: AnimeSailExtractor) {
    suspend operator fun invoke(url: String, episode: Int?, server: Int?): String? {
        return receiver.loadEpisode(url, episode, server)
    }
}
