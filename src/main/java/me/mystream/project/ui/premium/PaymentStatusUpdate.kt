/*
 * Tells the user that a payment proof was sent: it opens a dialog from the builder's context, then
 * switches the confirmation binding from the submit button to a status row. Both the status text
 * and its icon come from the proof's numeric status. Views are touched, so it must run on the main
 * thread.
 */
package me.mystream.project.ui.premium

import android.content.DialogInterface
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.mystream.project.R
import me.mystream.project.databinding.FragmentPremiumConfirmBinding
import me.mystream.project.utils.AppUtils.setDefaultFocus

internal class PaymentStatusUpdate(
    private val builder: MaterialAlertDialogBuilder,
    private val binding: FragmentPremiumConfirmBinding,
    private val payment: FragmentPremiumPayment,
    private val proof: DataProof
) {
    suspend operator fun invoke() {
        builder.context.run {
            MaterialAlertDialogBuilder(this).run {
                setTitle("Bukti telah dikirim")
                setMessage("Mohon tunggu 1x24 jam untuk menunggu admin konfirmasi pembelian kamu")
                // The button only closes the dialog
                setPositiveButton(R.string.ok, PremiumDialogClickListener(5))
                show().setDefaultFocus()
            }
        }
        with(binding) {
            statusHolder.visibility = View.VISIBLE
            button.visibility = View.GONE
            // toInvStatus maps the numeric status to a string resource id, which the fragment
            // resolves.
            status.text = payment.getString(proof.data.status.toInvStatus())
            icStatus.setImageResource(
                when (proof.data.status) {
                    0, 1 -> R.drawable.ic_feathericons_clock_24
                    2 -> R.drawable.ic_feathericons_check_circle
                    else -> R.drawable.ic_google_download_failed
                }
            )
        }
    }

    companion object {
        @JvmStatic
        fun onDialogClick(di: DialogInterface, i: Int) {
        }
    }
}
