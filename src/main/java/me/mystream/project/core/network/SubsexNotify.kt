/*
 * Runs FragmentPremium.subSex on the application context, then builds a NotificationCustom and
 * calls prmNotify with Network.subsex.
 */
package me.mystream.project.core.network

import me.mystream.project.AcraApplication
import me.mystream.project.features.notification.NotificationCustom
import me.mystream.project.ui.premium.FragmentPremium

suspend fun subsexNotify() {
    AcraApplication.context?.let { FragmentPremium.subSex(it) }
    // The notification step returns early when the application context is null.
    NotificationCustom(AcraApplication.context ?: return).prmNotify(Network.subsex)
}
