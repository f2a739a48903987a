package me.mystream.project.ui.results

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Starts the postponed enter transition once the thumbnail has a
 * drawable and the title is laid out with a width; otherwise retries
 * after 100 ms. */
class PreDrawRunnable(
    private val view: View,
    private val thumbnailView: ImageView,
    private val titleView: TextView?,
    private val fragment: ResultsFragment
) : Runnable {
    override fun run() {
        // A null titleView never passes this check, so the transition can then only start through
        // the delayed retry.
        if (thumbnailView.drawable != null && titleView != null && titleView.isLaidOut && titleView.width > 0) {
            fragment.startPostponedEnterTransition()
        } else {
            thumbnailView.postDelayed(PostponedEnterRunnable(fragment), 100)
        }
    }
}
