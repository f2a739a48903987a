package me.mystream.project.ui.preferences

import me.mystream.project.R
import me.mystream.project.ui.preferences.PreferencesFragment.Companion.getPref
import me.mystream.project.ui.premium.FragmentPremium.PremiumHelper
import me.mystream.project.ui.premium.User
import me.mystream.project.utils.AppUtils

/**
 * Set the expiry date preference summary
 *
 * @param preferences The preferences' fragment
 * @param user The user whose expiry date is shown
 */
fun expirySummary(preferences: Preferences, user: User){
    // Shares the subscription key with the premium and free-user setters, so the last one called
    // decides the summary; a missing preference is skipped.
    val expiry = preferences.getPref(R.string.preference_subscription_key)

    // If not null set the summary
    expiry?.apply {
        // Falls back to an empty language when no context or locale is available
        summary = PremiumHelper.diff(user.data?.expired, context?.let { AppUtils.getUserLocale(it) }?.language ?: "")
    }
}
