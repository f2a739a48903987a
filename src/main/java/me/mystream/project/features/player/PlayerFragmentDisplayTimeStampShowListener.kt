package me.mystream.project.features.player

import android.animation.Animator
import androidx.core.view.isVisible

class PlayerFragmentDisplayTimeStampShowListener(
    private val show: Boolean,
    private val fragment: PlayerFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Made visible at the start so the fade-in can be seen; show=false changes nothing.
        if (show) {
            fragment.playerSkipActionButton.isVisible = true
        }
    }

    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
