/*
 * Animates a layout's width from its current value down to the dp_45 dimension over 500 ms,
 * setting the layout params again on each frame.
 */
package me.mystream.project.ui.home

import android.animation.ValueAnimator
import android.widget.FrameLayout
import me.mystream.project.R

fun HomeFragment.animateSwitchAccountWidth(layout: FrameLayout) {
    ValueAnimator.ofInt(
        layout.width, resources.getDimensionPixelSize(R.dimen.dp_45)
    ).apply {
        addUpdateListener { setAnimatedWidth(layout, it) }
        duration = 500
    }.also { it.start() }
}

private fun setAnimatedWidth(layout: FrameLayout, animator: ValueAnimator) {
    // The cast holds because the animator is created with ofInt. Assigning layoutParams again
    // makes the view apply the new width.
    val animatedValue = animator.animatedValue as Int
    layout.layoutParams.apply {
        width = animatedValue
        layout.layoutParams = this
    }
}
