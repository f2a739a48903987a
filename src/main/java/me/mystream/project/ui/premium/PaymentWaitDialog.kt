package me.mystream.project.ui.premium

import android.content.DialogInterface

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import me.mystream.project.R
import me.mystream.project.utils.ui.UIHelper

/**
 * Same flow as the required-payment dialog, with a wait message instead of the payment guide.
 */
internal object PaymentWaitDialog {

    /**
     * Display a dialog to guide the user to wait for the current payment to be processed.
     */
    fun show(payment: FragmentPremiumPayment) {
        payment.activity?.let { UIHelper.loadingOverlayHide(it) }

        // A detached fragment has no context, so no dialog is shown and the page stays.
        val ctx = payment.context ?: return
        val builder = MaterialAlertDialogBuilder(ctx)
        with(builder) {
            setTitle(payment.getString(R.string.subscription_cannot_continue))
            setMessage(payment.getString(R.string.subscription_wait_required))
            setPositiveButton(R.string.ok, PremiumDialogClickListener(4))
            // Any dismissal, whether OK, back or an outside tap, pops the page.
            setOnDismissListener(PremiumPaymentDismissListener(payment, 1))
            show()
        }
    }

    /**
     * Function to pop the current fragment page when dialog is dismissed.
     * @param di The dialog interface
     */
    @JvmStatic
    fun FragmentPremiumPayment.popPageOnDismiss(di: DialogInterface) =
        activity?.let { UIHelper.popCurrentPage(it) }

    /**
     * Handler for positive button click in the dialog.
     * Does nothing when the OK button is clicked.
     * @param di The dialog interface
     * @param i The button ID
     */
    @JvmStatic
    fun ignoreClick(di: DialogInterface, i: Int) {}
}
