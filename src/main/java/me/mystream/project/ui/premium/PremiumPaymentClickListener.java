/*
 * Calls one of four instance methods on a FragmentPremiumPayment when a view is clicked. The
 * method is picked by action code and receives the clicked view.
 */
package me.mystream.project.ui.premium;

import android.view.View;

public final class PremiumPaymentClickListener implements View.OnClickListener {
    /**
     * 0 opens the terms, 1 shows the cancel dialog, 2 picks a proof image, and all other values
     * run selectProofImage.
     */
    public final int action;
    public final FragmentPremiumPayment payment;

    public PremiumPaymentClickListener(FragmentPremiumPayment fragmentPremiumPayment, int i) {
        this.action = i;
        this.payment = fragmentPremiumPayment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.payment.openTermsOfService(view);
                return;
            case 1:
                this.payment.showCancelDialog(view);
                return;
            case 2:
                this.payment.pickProofImage(view);
                return;
            default:
                this.payment.selectProofImage(view);
                return;
        }
    }
}
