/*
 * Checks the result of sending a payment proof and, when it carries data, runs ShowPaymentStatus
 * through Coroutines.main on the given scope. Otherwise it shows a failure toast.
 */
package me.mystream.project.ui.premium

import kotlinx.coroutines.CoroutineScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.databinding.FragmentPremiumConfirmBinding
import me.mystream.project.utils.Coroutines

internal class ConfirmPaymentProof(
    private val proof: DataProof?,
    private val hi: FragmentPremiumPaymentHi,
    private val scope: CoroutineScope,
    private val outerBuilder: MaterialAlertDialogBuilder,
    private val binding: FragmentPremiumConfirmBinding
) {
    suspend fun execute() {
        // A null proof and a proof whose data is null both take the toast path, so
        // ShowPaymentStatus only ever gets a proof with data.
        if (proof?.data == null) {
            // Nothing is shown when hi.activity is null.
            hi.activity?.showToast("An error occurred, please try again")
        } else {
            Coroutines.main(scope) {
                ShowPaymentStatus(
                    outerBuilder,
                    binding,
                    hi,
                    proof
                ).execute()
            }
        }
    }
}
