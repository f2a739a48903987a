/*
 * Shows the active-subscription layout: the cloud-state view becomes visible, and the button and
 * both expiry labels are filled in.
 */
package me.mystream.project.ui.premium

import android.view.View
import me.mystream.project.ui.premium.FragmentPremium.PremiumHelper
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.ProjectUtils.unc

fun FragmentPremium.bindActiveState(user: User) {
    binding.cloudState.visibility = View.VISIBLE
    binding.buttonName.text = "\\u0050\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d\\u0020\\u0073\\u0061\\u006d\\u0070\\u0061\\u0069".unc()
    // Both labels get PremiumHelper.diff of the expiry date, which is given an empty language
    // string when the fragment has no context attached.
    binding.subscriptionExpired.text = PremiumHelper.diff(user.data?.expired, context?.let { AppUtils.getUserLocale(it) }?.language.orEmpty())
    binding.expired.text = PremiumHelper.diff(user.data?.expired, context?.let { AppUtils.getUserLocale(it) }?.language.orEmpty())
}
