/*
 * Cancels the given rotation animator set, or does nothing when it is null.
 */
package me.mystream.project.ui.results

import android.animation.AnimatorSet

internal suspend fun ResultsFragment.cancelRotation(rotationAnimatorSet: AnimatorSet?) {
    rotationAnimatorSet?.cancel()
}
