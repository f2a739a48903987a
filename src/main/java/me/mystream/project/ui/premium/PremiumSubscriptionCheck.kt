/*
 * Calls PremiumHelper.subSex with the fragment's context and does nothing when no context is
 * attached.
 */
package me.mystream.project.ui.premium

import kotlinx.coroutines.CoroutineScope
import me.mystream.project.ui.premium.FragmentPremium.PremiumHelper

suspend fun checkSubscription(scope: CoroutineScope, premium: FragmentPremium) {
    premium.context?.let { PremiumHelper.subSex(it) }
}
