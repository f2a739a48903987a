package me.mystream.project.ui.preferences

import me.mystream.project.R
import me.mystream.project.ui.preferences.PreferencesFragment.Companion.getPref
import me.mystream.project.utils.ProjectUtils.unc

/**
 * Set the preference for users whose premium has expired
 *
 * @param preferences The preferences' fragment
 */
fun premiumSummary(preferences: Preferences){
    val expiry = preferences.getPref(R.string.preference_subscription_key)

    // If not null set the summary
    expiry?.apply {
        // Kept as escaped text passed through ProjectUtils.unc; any new wording must use the same
        // escaped form.
        summary = "\\u0050\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d\\u0020\\u006b\\u0065\\u0064\\u0061\\u006c\\u0075\\u0077\\u0061\\u0072\\u0073\\u0061".unc()
    }
}
