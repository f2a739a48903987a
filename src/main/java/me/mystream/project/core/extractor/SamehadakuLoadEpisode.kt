/*
 * Gives SamehadakuExtractor a function-call form: invoke forwards url, episode and server to
 * loadEpisode as given.
 */
package me.mystream.project.core.extractor

import me.mystream.project.core.extractor.hosts.SamehadakuExtractor

internal class SamehadakuLoadEpisode(private val receiver: SamehadakuExtractor) {
    suspend operator fun invoke(url: String, episode: Int?, server: Int?): String? {
        return receiver.loadEpisode(url, episode, server)
    }
}
