/*
 * Tells the user that an earlier payment is still pending, with an OK button and a dismiss handler
 * built from this payment screen.
 */
package me.mystream.project.ui.premium

import android.content.DialogInterface

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import me.mystream.project.R
import me.mystream.project.utils.ui.UIHelper

/** kalo pembayaran masih menunggu, tampilkan pesan lalu
 * kembalikan user ke halaman sebelumnya */
class PremiumPaymentWaitDialog (private val payment: PremiumPayment)  {
    fun show() {
        // If payment.context is null, show returns without building any dialog.
        MaterialAlertDialogBuilder(payment.context ?: return)
            .setTitle(payment.getString(R.string.subscription_cannot_continue))
            .setMessage(payment.getString(R.string.subscription_wait_required))
            .setPositiveButton(R.string.ok, PremiumDialogClickListener(12))
            // balikin juga ke halaman sebelumnya
            .setOnDismissListener(PremiumPaymentPopupDismissHandler(payment, 1))
            .show()
    }

    companion object {
        @JvmStatic
        fun onWaitOkClicked(di: DialogInterface, i: Int) {
        }

        @JvmStatic
        fun onWaitDismissPopPage(payment: PremiumPayment, di: DialogInterface) {
            // The page is popped only when the screen still has an activity; otherwise nothing
            // happens.
            payment.activity?.let { it1 -> UIHelper.popCurrentPage(it1) }
        }
    }
}
