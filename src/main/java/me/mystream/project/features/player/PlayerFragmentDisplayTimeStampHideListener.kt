package me.mystream.project.features.player

import android.animation.Animator
import androidx.core.view.isVisible

class PlayerFragmentDisplayTimeStampHideListener(
    private val show: Boolean,
    private val fragment: PlayerFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Hidden only after the fade-out ends so it stays visible while animating; show=true
        // leaves it.
        if (!show) {
            fragment.playerSkipActionButton.isVisible = false
        }
    }
}
