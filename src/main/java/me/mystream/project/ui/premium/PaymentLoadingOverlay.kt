package me.mystream.project.ui.premium

import me.mystream.project.utils.ui.UIHelper

/**
 * Object for displaying a loading overlay in the payment UI.
 */
internal object PaymentLoadingOverlay {
    /**
     * Shows a loading overlay in the payment UI.
     */
    fun show(payment: FragmentPremiumPayment) = payment.activity?.let { UIHelper.loadingOverlayShow(it) }
}
