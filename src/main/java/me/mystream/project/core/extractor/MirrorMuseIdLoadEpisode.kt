/*
 * Wraps the extractor's loadEpisode as a suspend (String, Int?, Int?) function, so it fits a
 * loadMirrors provider map.
 */
package me.mystream.project.core.extractor

import me.mystream.project.core.extractor.hosts.MuseIDExtractor

internal class MirrorMuseIdLoadEpisode(private val receiver: MuseIDExtractor) : suspend (String,Int?,Int?) -> String? {
    override suspend fun invoke(url: String, episode: Int?,season: Int?): String? {
        return receiver.loadEpisode(url,episode,season)
    }
}
