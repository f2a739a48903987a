package me.mystream.project

import androidx.fragment.app.FragmentActivity
import me.mystream.project.utils.ui.UIHelper.loadingOverlayShow

/**
 * Shows the loading overlay on the activity, if any.
 *
 * Thin wrapper around UIHelper loading overlay functions.
 */
internal class ShowLoadingOverlay(private val activity: FragmentActivity?) {
    fun run() {
        // Does nothing when activity is null.
        activity?.loadingOverlayShow()
    }
}
