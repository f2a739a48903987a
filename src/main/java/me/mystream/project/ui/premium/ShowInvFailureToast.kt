/*
 * Shows the cancelled invoice's data as a toast, or a generic error message when inv or its data
 * is null.
 */
package me.mystream.project.ui.premium

import me.mystream.project.core.common.extensions.showToast

internal class ShowInvFailureToast(
    private val hi: FragmentPremiumPaymentHi,
    private val inv: CancelledInv?
) {
    suspend fun execute() {
        hi.activity?.showToast(inv?.data ?: "An error occurred")
    }
}
