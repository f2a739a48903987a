/*
 * Calls a MuseIDExtractor's loadEpisode through invoke, returning its nullable String result
 * unchanged.
 */
package me.mystream.project.core.extractor

import me.mystream.project.core.extractor.hosts.MuseIDExtractor

internal class MuseIdLoadEpisode(private val receiver: MuseIDExtractor) {
    suspend operator fun invoke(url: String, episode: Int?, server: Int?): String? {
        return receiver.loadEpisode(url, episode, server)
    }
}
