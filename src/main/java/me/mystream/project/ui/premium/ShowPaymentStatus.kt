/*
 * After a payment proof is sent, opens a confirmation dialog and swaps the confirm screen's button
 * for a status row. The row's text and icon both follow the proof's status code.
 */
package me.mystream.project.ui.premium

import android.content.DialogInterface
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.mystream.project.R
import me.mystream.project.databinding.FragmentPremiumConfirmBinding
import me.mystream.project.utils.AppUtils.setDefaultFocus

internal class ShowPaymentStatus(
    private val outerBuilder: MaterialAlertDialogBuilder,
    private val binding: FragmentPremiumConfirmBinding,
    private val hi: FragmentPremiumPaymentHi,
    private val proof: DataProof
) {
    suspend fun execute() {
        // Builds a new dialog from only outerBuilder's context, so none of outerBuilder's title,
        // message or buttons carry over.
        MaterialAlertDialogBuilder(outerBuilder.context).apply {
            setTitle("Bukti telah dikirim")
            setMessage("Mohon tunggu 1x24 jam untuk menunggu admin konfirmasi pembelian kamu")
            setPositiveButton(R.string.ok, PremiumDialogClickListener(8))
        }.show().setDefaultFocus()

        with(binding) {
            // The status row is shown and the button hidden, so the row takes the button's place.
            statusHolder.isVisible = true
            button.isGone = true
            // toInvStatus maps the same code the icon uses to a string resource, so the text and
            // icon come from one value.
            status.text = hi.getString(proof.data.status.toInvStatus())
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
        fun onOkClick(di: DialogInterface, i: Int) {
        }
    }
}
