package me.mystream.project.ui.premium;

import android.view.View;

/**
 * Click listener for FragmentPremiumPayment buttons, with one handler per action.
 */
public final class PremiumPaymentClickListener implements View.OnClickListener {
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
                FragmentPremiumPayment.openTermsOfService(this.payment, view);
                return;
            case 1:
                FragmentPremiumPayment.showCancelDialog(this.payment, view);
                return;
            case 2:
                FragmentPremiumPayment.pickProofImage(this.payment, view);
                return;
            // Action 3 and every unlisted value go to selectProofImage. This is a separate handler
            // from pickProofImage in case 2.
            default:
                FragmentPremiumPayment.selectProofImage(this.payment, view);
                return;
        }
    }
}
