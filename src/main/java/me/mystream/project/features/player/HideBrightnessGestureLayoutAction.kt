/*
 * Hides the page's brightness gesture layout once the given delay has passed, unless the calling
 * coroutine is cancelled first.
 */
package me.mystream.project.features.player

import android.view.View
import kotlinx.coroutines.delay

class HideBrightnessGestureLayoutAction(
    private val delayTimeMillis: Long,
    private val fragment: PlayerFragment
) {
    suspend fun hide() {
        delay(delayTimeMillis)
        fragment.playerBinding.brightnessGestureLayout.visibility = View.GONE
    }
}
