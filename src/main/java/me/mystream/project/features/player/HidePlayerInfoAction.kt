/*
 * Sets the page's info layout to GONE after the given delay; cancelling the waiting coroutine
 * leaves its visibility unchanged.
 */
package me.mystream.project.features.player

import android.view.View
import kotlinx.coroutines.delay

class HidePlayerInfoAction(
    private val delayTimeMillis: Long,
    private val fragment: PlayerFragment
) {
    suspend fun hide() {
        delay(delayTimeMillis)
        fragment.playerBinding.infoLayout.visibility = View.GONE
    }
}
