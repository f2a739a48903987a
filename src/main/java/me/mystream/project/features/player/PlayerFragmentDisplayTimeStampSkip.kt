package me.mystream.project.features.player

import androidx.core.view.isVisible
import me.mystream.project.core.network.api.AniskipApi
import me.mystream.project.features.player.extensions.seekForward

/**
 * Skips to the end of the Aniskip SkipStamp interval.
 * @param skipStamp The stamp whose end is sought.
 */
internal suspend fun PlayerFragment.skipToStampEnd(skipStamp: AniskipApi.SkipStamp) {
    // Jumps to the stamp's end, then hides the button because the interval is past.
    player.seekForward(skipStamp.endMs, false)
    playerSkipActionButton.isVisible = false
}
