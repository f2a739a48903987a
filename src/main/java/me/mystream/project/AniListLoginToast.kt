/*
 * Picks a success or failure string from the redirect outcome and shows it as a toast on the
 * optional activity.
 */
package me.mystream.project

import androidx.fragment.app.FragmentActivity
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.ui.preferences.PreferencesAccount

/**
 * Toast shown after AniList redirect handling completes.
 *
 * On success, notifies account observers via PreferencesAccount.anilistAccountEvent.
 */
internal class AniListLoginToast(
    private val success: Boolean,
    private val thisWith: FragmentActivity,
    private val activity: FragmentActivity?
) {
    fun run() {
        val message = if (success) {
            thisWith.getString(R.string.anilist_login_success)
        } else {
            thisWith.getString(R.string.anilist_login_failed)
        }
        // A null activity skips the toast, though the string is still resolved through thisWith.
        activity?.showToast(message)
        // The event fires whether or not a toast appeared; a failure sends no event.
        if (success) PreferencesAccount.anilistAccountEvent.invoke(false)
    }
}
