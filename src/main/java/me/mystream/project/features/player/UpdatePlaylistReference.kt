package me.mystream.project.features.player

import me.mystream.project.core.extractor.ExtractorLink

/**
 * Wraps updatePlaylist as a Function1 so it can be passed as a callback; a null pair is forwarded
 * as is.
 */
class UpdatePlaylistReference(
    private val fragment: PlayerFragment
) : (Pair<String, Pair<ExtractorLink, String>>?) -> Unit {
    override fun invoke(p1: Pair<String, Pair<ExtractorLink, String>>?) {
        fragment.updatePlaylist(p1)
    }
}
