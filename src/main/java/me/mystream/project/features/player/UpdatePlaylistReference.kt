package me.mystream.project.features.player

import me.mystream.project.core.extractor.ExtractorLink

/**
 * A null pair is forwarded as is, and updatePlaylist receives it unchanged.
 */
class UpdatePlaylistReference(
    private val fragment: PlayerFragment
) : (Pair<String, Pair<ExtractorLink, String>>?) -> Unit {
    override fun invoke(p1: Pair<String, Pair<ExtractorLink, String>>?) {
        fragment.updatePlaylist(p1)
    }
}
