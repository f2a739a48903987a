package me.mystream.project.ui.premium

import me.mystream.project.utils.ui.UIHelper.loadingOverlayHide

/** Hides the loading overlay of the payment page, or of a stored invoice's page. */
internal class HideLoadingOverlay(private val payment: FragmentPremiumPayment) {
    suspend operator fun invoke() {
        // Does nothing when the fragment has no activity.
        payment.activity?.loadingOverlayHide()
    }

    suspend fun execute() = invoke()
}
