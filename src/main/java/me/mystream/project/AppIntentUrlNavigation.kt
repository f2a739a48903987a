/*
 * Hides the loading overlay on the current activity, if there is one, and then moves the target
 * activity to the search destination when the fragment name is SEARCH or OPEN.
 */
package me.mystream.project

import androidx.fragment.app.FragmentActivity
import me.mystream.project.utils.ui.UIHelper

class AppIntentUrlNavigation(
    private val activity: FragmentActivity?,
    private val fragmentName: String,
    private val target: FragmentActivity
) {
    fun run() {
        activity?.let { current ->
            UIHelper.loadingOverlayHide(current)
        }
        
        if (fragmentName == "SEARCH") {
            UIHelper.navigate(target, R.id.navigation_search)
        } else if (fragmentName == "OPEN") {
            UIHelper.navigate(target, R.id.navigation_search)
        }
    }
}
