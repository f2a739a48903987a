package me.mystream.project.ui.premium

import me.mystream.project.utils.ui.UIHelper

internal class HideLoadingOverlay(
    private val hi: FragmentPremiumPaymentHi
) {
    suspend fun execute() {
        // Does nothing when hi has no activity.
        hi.activity?.let(UIHelper::loadingOverlayHide)
    }
}
