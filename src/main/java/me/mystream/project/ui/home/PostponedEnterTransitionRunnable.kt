package me.mystream.project.ui.home

import android.view.View

/**
 * When run, this restarts the fragment's postponed enter transition. It runs when the one-shot
 * pre-draw listener fires, before the list's next draw.
 */
class PostponedEnterTransitionRunnable(
    private val view: View,
    private val fragment: HomeFragment,
) : Runnable {
    override fun run() {
        fragment.startPostponedEnterTransition()
    }
}
