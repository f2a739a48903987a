package me.mystream.project

import androidx.fragment.app.FragmentActivity
import me.mystream.project.utils.ui.UIHelper.loadingOverlayHide

/**
 * Hides the loading overlay on the activity, if any.
 *
 * Thin wrapper around UIHelper loading overlay functions.
 */
internal class HideLoadingOverlay(private val activity: FragmentActivity?) {
    fun run() {
        // Used on the failure path; does nothing when activity is null.
        activity?.loadingOverlayHide()
    }
}
