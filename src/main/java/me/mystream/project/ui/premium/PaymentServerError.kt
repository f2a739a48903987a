package me.mystream.project.ui.premium

import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.utils.ui.UIHelper

/**
 * Hides the overlay, shows a toast, then leaves the page; steps needing a detached fragment are
 * skipped.
 */
internal object PaymentServerError {

    /**
     * Display an error message when there's a server error.
     */
    fun show(payment: FragmentPremiumPayment) {
        // Hide the loading overlay first
        payment.activity?.let { UIHelper.loadingOverlayHide(it) }

        // Show error message
        payment.context?.showToast("There's an error in the server")

        // Exit the page
        payment.activity?.let { UIHelper.popCurrentPage(it) }
    }
}
