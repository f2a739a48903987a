/*
 * Builds the alert shown when a subscription cannot continue, for both the extension page and the
 * payment page, through one private show that needs an attached context. Each caller passes its
 * own dismiss listener. The positive-button listener argument depends on whether the fragment is a
 * FragmentPremiumPayment.
 */
package me.mystream.project.ui.premium

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.mystream.project.R
import me.mystream.project.utils.ui.UIHelper

/**
 * Blocking dialog shown when an invoice must be paid first; closing it leaves the page.
 */
class PaymentRequiredDialog(private val fragment: FragmentPremiumExtension) {
    
    fun show() = show(fragment, PremiumExtensionDismissListener(fragment, 0))
    
    companion object {
        @JvmStatic
        fun onPositiveClick(di: DialogInterface, i: Int) {
        }

        /**
         * Show a dialog to guide the user how to continue with the payment.
         */
        fun show(payment: FragmentPremiumPayment) {
            // The loading overlay is hidden before the dialog appears, and only if the fragment
            // still has an activity.
            payment.activity?.let { UIHelper.loadingOverlayHide(it) }
            show(payment, PremiumPaymentDismissListener(payment, 0))
        }

        private fun show(fragment: Fragment, onDismiss: DialogInterface.OnDismissListener) {
            // A detached fragment has no context, so nothing is shown and the dismiss listener
            // never runs.
            val context = fragment.context ?: return
            MaterialAlertDialogBuilder(context).apply {
                setTitle(fragment.getString(R.string.subscription_cannot_continue))
                setMessage(
                    "${fragment.getString(R.string.subscription_pay_required)}${fragment.getString(R.string.subscription_pay_required_guide)}"
                )
                setPositiveButton(R.string.ok, PremiumDialogClickListener(if (fragment is FragmentPremiumPayment) 3 else 1))
                setOnDismissListener(onDismiss)
            }.show()
        }

        @JvmStatic
        fun popPageOnDismiss(fragment: Fragment, di: DialogInterface) {
            fragment.activity?.let {
                // Pops only while the fragment is attached to an activity; otherwise the call does
                // nothing.
                UIHelper.popCurrentPage(it)
            }
        }
    }
}
