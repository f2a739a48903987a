/*
 * Switches the premium screen to the expired layout by hiding the cloud-state view and writing one
 * fixed unc-processed message into both expiry labels.
 */
package me.mystream.project.ui.premium

import android.view.View
import me.mystream.project.utils.ProjectUtils.unc

fun FragmentPremium.bindExpiredState() {
    binding.cloudState.visibility = View.GONE
    binding.subscriptionExpired.text = "\\u0050\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d\\u0020\\u006b\\u0065\\u0064\\u0061\\u006c\\u0075\\u0077\\u0061\\u0072\\u0073\\u0061".unc()
    binding.expired.text = "\\u0050\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d\\u0020\\u006b\\u0065\\u0064\\u0061\\u006c\\u0075\\u0077\\u0061\\u0072\\u0073\\u0061".unc()
}
