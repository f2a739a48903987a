/*
 * Replaces the home area's content with a newly inflated setup layout, hides the loading frame and
 * animates the home area back in from its hidden state.
 */
package me.mystream.project

import android.view.LayoutInflater
import android.view.View

class SetupScreenTask(private val activity: MainActivity) {
    fun run() {
        activity.binding.apply {
            homeRoot.visibility = View.GONE
            homeRoot.removeAllViews()
            val v = LayoutInflater.from(homeRoot.context).inflate(R.layout.activity_setup, homeRoot, false)
            homeRoot.addView(v)
            loadingFrame.visibility = View.GONE
            with(activity) { homeRoot.toggleVisibilityWithAnimation() }
        }
    }
}
