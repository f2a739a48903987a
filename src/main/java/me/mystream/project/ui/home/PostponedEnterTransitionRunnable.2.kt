package me.mystream.project.ui.home

import android.view.View

/**
 * Helper class to start postponed enter transitions.
 */

class PostponedEnterTransitionRunnable(
    private val view: View,
    private val fragment: HomeFragment
) : Runnable {

    /**
     * This runs when the one-shot pre-draw listener fires, before the list's next draw.
     */
    override fun run() {
        fragment.startPostponedEnterTransition()
    }
}
