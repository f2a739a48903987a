/*
 * Sets the volume gesture layout to GONE after the delay, which suspends the coroutine rather than
 * blocking its thread.
 */
package me.mystream.project.features.player

import android.view.View
import kotlinx.coroutines.delay

class HideVolumeGestureLayoutAction(
    private val delayTimeMillis: Long,
    private val fragment: PlayerFragment
) {
    suspend fun hide() {
        delay(delayTimeMillis)
        fragment.playerBinding.volumeGestureLayout.visibility = View.GONE
    }
}
