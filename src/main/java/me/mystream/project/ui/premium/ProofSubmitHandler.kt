/*
 * Checks the proof response before showing its result. A missing proof or missing data gives a
 * toast on the fragment's activity; otherwise the status update runs through main in the given
 * scope.
 */
package me.mystream.project.ui.premium

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.databinding.FragmentPremiumConfirmBinding
import me.mystream.project.utils.Coroutines.main

internal class ProofSubmitHandler(
    private val proof: DataProof?,
    private val payment: FragmentPremiumPayment,
    private val scope: CoroutineScope,
    private val builder: MaterialAlertDialogBuilder,
    private val binding: FragmentPremiumConfirmBinding
) {
    suspend operator fun invoke() {
        // The safe call covers both a null proof and a proof whose data is null.
        if (proof?.data == null) {
            payment.activity?.showToast("An error occurred, please try again")
        } else {
            scope.main {
                // The check above smart-casts proof to non-null, so it can be passed here as a
                // DataProof.
                PaymentStatusUpdate(
                    builder,
                    binding,
                    payment,
                    proof
                )()
            }
        }
    }
}
