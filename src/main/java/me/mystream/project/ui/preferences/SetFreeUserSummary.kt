package me.mystream.project.ui.preferences

import me.mystream.project.R
import me.mystream.project.ui.preferences.PreferencesFragment.Companion.getPref
import me.mystream.project.utils.ProjectUtils.unc

/**
 * Set the preference for free users
 *
 * @param preferences The preferences' fragment
 */
fun freeUserSummary(preferences: Preferences){
    val expiry = preferences.getPref(R.string.preference_subscription_key)

    // If not null set the summary
    expiry?.apply {
        // Escaped like the premium summary, so edits must keep the same escaped form for
        // ProjectUtils.unc.
        summary = "\\u0046\\u0072\\u0065\\u0065\\u0020\\u0055\\u0073\\u0065\\u0072".unc()
    }
}
