/*
 * Marks login as failed and swaps the home area's content for the setup layout, hiding the loading
 * frame before the home area is animated back into view.
 */
package me.mystream.project

import android.view.LayoutInflater
import android.view.View

class ErrorScreenTask(private val activity: MainActivity) {
    fun run() {
        activity.binding.apply {
            activity.loginStatus = MainActivity.LoginStatus.ERROR
            homeRoot.visibility = View.GONE
            homeRoot.removeAllViews()
            val v = LayoutInflater.from(homeRoot.context).inflate(R.layout.activity_setup, homeRoot, false)
            homeRoot.addView(v)
            loadingFrame.visibility = View.GONE
            with(activity) { homeRoot.toggleVisibilityWithAnimation() }
        }
    }
}
