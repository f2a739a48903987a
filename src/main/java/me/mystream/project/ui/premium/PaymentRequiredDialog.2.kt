package me.mystream.project.ui.premium

import android.content.DialogInterface

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import me.mystream.project.R
import me.mystream.project.utils.ui.UIHelper

/**
 * Blocking dialog shown when payment is required; closing it leaves the payment page.
 */
internal object PaymentRequiredDialog {

    /**
     * Show a dialog to guide the user how to continue with the payment.
     */
    fun show(payment: FragmentPremiumPayment) {
        // Hidden before the context check, so the overlay clears even when no dialog can be shown.
        payment.activity?.let { UIHelper.loadingOverlayHide(it) }

        val ctx = payment.context ?: return
        val builder = MaterialAlertDialogBuilder(ctx)
        with(builder) {
            setTitle(payment.getString(R.string.subscription_cannot_continue))
            setMessage(
                payment.getString(R.string.subscription_pay_required) +
                payment.getString(R.string.subscription_pay_required_guide)
            )
            // OK does nothing itself; the dialog closes and the dismiss listener pops the page.
            setPositiveButton(R.string.ok) { di, i -> ignoreClick(di, i) }
            setOnDismissListener { payment.popPageOnDismiss(it) }
            show()
        }
    }

    /**
     * Pops the current page after the dialog is dismissed.
     * Used to return users to the previous screen after viewing the dialog.
     * @param di The dialog interface of the dismissed dialog
     */
    private fun FragmentPremiumPayment.popPageOnDismiss(di: DialogInterface) =
        activity?.let { UIHelper.popCurrentPage(it) }

    /**
     * Positive button click handler.
     * Does nothing when the user clicks OK in the dialog.
     *
     * @param di The dialog interface of the clicked dialog
     * @param i The button that was clicked
     */
    private fun ignoreClick(di: DialogInterface, i: Int) {}
}
