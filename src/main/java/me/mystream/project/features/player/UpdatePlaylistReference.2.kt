package me.mystream.project.features.player

import me.mystream.project.core.extractor.ExtractorLink

/**
 * Wraps updatePlaylist as a Function1 so it can be passed as a callback.
 */
internal class UpdatePlaylistReference(target: PlayerFragment): Function1<Pair<String, Pair<ExtractorLink, String>>, Unit> {
    private val target = target

    override fun invoke(p1: Pair<String, Pair<ExtractorLink, String>>) {
        this.target.updatePlaylist(p1)
    }
}
