/*
 * When a dialog closes, asks a dialog helper to pop the payment page. It uses the payment-required
 * helper for action 0 and the payment-wait helper for every other action.
 */
package me.mystream.project.ui.premium;

import android.content.DialogInterface;

public final class PremiumPaymentDismissListener implements DialogInterface.OnDismissListener {
    public final int action;
    /**
     * The same fragment is passed to whichever helper runs, together with the dismissed dialog.
     */
    public final FragmentPremiumPayment payment;

    public PremiumPaymentDismissListener(FragmentPremiumPayment fragmentPremiumPayment, int i) {
        this.action = i;
        this.payment = fragmentPremiumPayment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.action) {
            case 0:
                PaymentRequiredDialog.popPageOnDismiss(this.payment, dialogInterface);
                return;
            default:
                PaymentWaitDialog.popPageOnDismiss(this.payment, dialogInterface);
                return;
        }
    }
}
