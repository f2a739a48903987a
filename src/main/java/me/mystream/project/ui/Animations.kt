package me.mystream.project.ui

import android.view.MotionEvent
import android.view.View

object Animations {
    private const val PRESSED_SCALE = 0.9f
    private const val SCALE_DURATION = 100L

    /**
     * The view shrinks a little while pressed and springs back when released; its click listener
     * still runs.
     */
    fun setClickAnimation(view: View) {
        view.setOnTouchListener(AnimationTouchListener())
    }

    /**
     * Returns false, so the touch still reaches the view's own click handling.
     */
    @JvmStatic
    fun handleTouch(view: View, event: MotionEvent): Boolean {
        val scale = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> PRESSED_SCALE
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> 1f
            else -> return false
        }
        view.animate().scaleX(scale).scaleY(scale).setDuration(SCALE_DURATION).start()
        return false
    }
}
