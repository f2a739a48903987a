/*
 * Hides the cloud-state view and writes the same fixed unc-processed text into both expiry labels
 * for the free state.
 */
package me.mystream.project.ui.premium

import android.view.View
import me.mystream.project.utils.ProjectUtils.unc

fun FragmentPremium.bindFreeState() {
    binding.cloudState.visibility = View.GONE
    binding.subscriptionExpired.text = "\\u0046\\u0072\\u0065\\u0065\\u0020\\u0055\\u0073\\u0065\\u0072".unc()
    binding.expired.text = "\\u0046\\u0072\\u0065\\u0065\\u0020\\u0055\\u0073\\u0065\\u0072".unc()
}
