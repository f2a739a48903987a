package me.mystream.project.ui.premium

import me.mystream.project.utils.ui.UIHelper.loadingOverlayHide

internal class HideLoadingOverlay(private val payment: FragmentPremiumPayment) {
    suspend operator fun invoke() {
        // Does nothing when the fragment has no activity.
        payment.activity?.loadingOverlayHide()
    }
}
