package me.mystream.project.ui.premium

import me.mystream.project.core.common.extensions.showToast

internal object CancelledInvoiceMessage {
    /**
     * Shows a toast with the message of the cancelled invoice.
     *
     * @param inv The cancelled invoice data, which may be null
     */
    fun show(payment: FragmentPremiumPayment, inv: CancelledInv?) {
        // A null invoice or null message falls back to a generic toast.
        payment.activity?.showToast(inv?.data ?: "An error occurred")
    }
}
