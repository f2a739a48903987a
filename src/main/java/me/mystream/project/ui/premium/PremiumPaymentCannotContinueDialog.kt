/*
 * Shows an alert saying the subscription cannot continue until payment is made, with an OK button
 * and a dismiss handler built from this payment screen.
 */
package me.mystream.project.ui.premium

import android.content.DialogInterface

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import me.mystream.project.R
import me.mystream.project.utils.ui.UIHelper

/** beritahu user kalo pembayaran diperlukan sambil balikin ke halaman sebelumnya */
class PremiumPaymentCannotContinueDialog(private val payment: PremiumPayment) {
    fun show() {
        // If payment.context is null, show returns without building any dialog.
        MaterialAlertDialogBuilder(payment.context ?: return)

            .setTitle(payment.getString(R.string.subscription_cannot_continue))
            .setMessage(payment.getString(R.string.subscription_pay_required) + payment.getString(R.string.subscription_pay_required_guide))
            .setPositiveButton(R.string.ok, PremiumDialogClickListener(11))
            .setOnDismissListener(PremiumPaymentPopupDismissHandler(payment, 0))
            .show()
    }

    companion object {
        @JvmStatic
        fun onOkClicked(di: DialogInterface, i: Int) {
        }

        @JvmStatic
        fun onDismissPopPage(payment: PremiumPayment, di: DialogInterface) {
            // The page is popped only when the screen still has an activity; otherwise nothing
            // happens.
            payment.activity?.let { it1 -> UIHelper.popCurrentPage(it1) }
        }
    }
}
