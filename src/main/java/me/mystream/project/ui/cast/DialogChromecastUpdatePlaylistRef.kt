/*
 * Adapts DialogChromecast.updatePlaylist into a function value, so it can be passed wherever a
 * callback taking this nested pair is expected.
 */
package me.mystream.project.ui.cast

import me.mystream.project.core.extractor.ExtractorLink

internal class DialogChromecastUpdatePlaylistRef(private val receiver: DialogChromecast): (Pair<String, Pair<ExtractorLink, String>>) -> Unit {
    override fun invoke(p1: Pair<String, Pair<ExtractorLink, String>>) {
        receiver.updatePlaylist(p1)
    }
}
