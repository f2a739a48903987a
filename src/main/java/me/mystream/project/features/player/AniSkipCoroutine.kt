/*
 * Runs the page's suspending getAniSkip with the duration fixed when this object is built.
 */
package me.mystream.project.features.player

import kotlinx.coroutines.CoroutineScope

class AniSkipCoroutine(
    private val owner: PlayerFragment,
    private val duration: Long
) {
    suspend fun run(scope: CoroutineScope, fragment: PlayerFragment) {
        owner.getAniSkip(duration)
    }
}
