/*
 * Toasts inv's data, falling back to a generic error message when either inv or its data is null.
 */
package me.mystream.project.ui.premium

import me.mystream.project.core.common.extensions.showToast

internal class ShowInvFailureToastAlt(
    private val hi: FragmentPremiumPaymentHi,
    private val inv: CancelledInv?
) {
    suspend fun execute() {
        hi.activity?.showToast(inv?.data ?: "An error occurred")
    }
}
