/*
 * Pops the payment page after a popup is dismissed. It chooses the cannot-continue handler for
 * action 0 and the wait handler for every other action.
 */
package me.mystream.project.ui.premium;

import android.content.DialogInterface;

public final class PremiumPaymentPopupDismissHandler implements DialogInterface.OnDismissListener {
    public final int action;
    /**
     * Typed as PremiumPayment, so no cast happens in onDismiss; both branches receive it with the
     * dismissed dialog.
     */
    public final PremiumPayment payment;

    public PremiumPaymentPopupDismissHandler(PremiumPayment premiumPayment, int i) {
        this.action = i;
        this.payment = premiumPayment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.action) {
            case 0:
                PremiumPaymentCannotContinueDialog.onDismissPopPage(this.payment, dialogInterface);
                return;
            default:
                PremiumPaymentWaitDialog.onWaitDismissPopPage(this.payment, dialogInterface);
                return;
        }
    }
}
