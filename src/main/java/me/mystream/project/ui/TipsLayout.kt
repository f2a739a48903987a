package me.mystream.project.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.tabs.TabLayout

import me.mystream.project.utils.Coroutines

object TipsLayout {

    // Hides the tips card and moves it down so it can slide in later
    fun ConstraintLayout.initializeTipsCard() {
        // showTipsCard does not reset alpha or offset, so these starting values are what make it
        // fade and slide rather than just appear.
        visibility = View.GONE
        alpha = 0f
        // 100 pixels below its place; the show animations bring it back to 0 over 300 ms.
        translationY = 100f
    }

    // Shows the tips card right away with a slide-in animation
    fun ConstraintLayout.showTipsCard() {
        visibility = View.VISIBLE
        // The animator is shared by the view, so clearing the listener stops an earlier hide's end
        // callback from setting GONE again once this slide-in finishes.
        animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(300)
            .setListener(null)
    }

    // Hides the tips card, then slides it in after the delay
    fun ConstraintLayout.showDelayTipsCard(delay: Long = 1000) {
        visibility = View.GONE
        alpha = 0f
        translationY = 100f
        // The posted block is never cancelled, so a hide called within the delay is undone when it
        // runs.
        Handler(Looper.getMainLooper()).postDelayed({
            visibility = View.VISIBLE
            animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(300)
                .setListener(null)
        }, delay)
    }

    // Hides the frame layout, then slides it in on the main thread after the delay
    fun FrameLayout.showTipsCard(delay: Long = 1000) {
        visibility = View.GONE
        alpha = 0f
        translationY = 100f
        Handler(Looper.getMainLooper()).postDelayed({
            Coroutines.main(this) {
                visibility = View.VISIBLE
                animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(null)
            }
        }, delay)
    }

    // Hides the linear layout, then slides it in on the main thread after the delay
    fun LinearLayout.showTipsCard(delay: Long = 1000) {
        visibility = View.GONE
        alpha = 0f
        translationY = 100f
        Handler(Looper.getMainLooper()).postDelayed({
            Coroutines.main(this) {
                visibility = View.VISIBLE
                animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(null)
            }
        }, delay)
    }

    // Hides the tabs, then slides them in on the main thread after the delay
    fun TabLayout.showTabs(delay: Long = 1000) {
        visibility = View.GONE
        alpha = 0f
        translationY = 100f
        Handler(Looper.getMainLooper()).postDelayed({
            Coroutines.main(this) {
                visibility = View.VISIBLE
                animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(null)
            }
        }, delay)
    }

    // Function to hide the tips card layout
    fun ConstraintLayout.hideTipsCard() {
        animate()
            .translationY(100f)
            .alpha(0f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                // GONE is set only after the fade ends; setting it earlier would cut the animation
                // off.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = View.GONE
                }
            })
    }

    // Function to hide the frame layout
    fun FrameLayout.hideTipsCard() {
        animate()
            .translationY(100f)
            .alpha(0f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = View.GONE
                }
            })
    }
}
