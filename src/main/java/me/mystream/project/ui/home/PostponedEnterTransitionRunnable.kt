package me.mystream.project.ui.home

import android.view.View

/**
 * When run, this restarts the fragment's postponed enter transition.
 */
private class PostponedEnterTransitionRunnable(
    val view: View,
    val fragment: HomeFragment,
) : Runnable {
    override fun run() {
        fragment.startPostponedEnterTransition()
    }
}
