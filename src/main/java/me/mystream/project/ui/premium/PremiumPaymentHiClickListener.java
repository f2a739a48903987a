/*
 * Forwards clicks in FragmentPremiumPaymentHi to the cancel-payment handler for action 0, or to
 * the fragment's onViewClicked for any other action. Each call receives the fragment and the
 * clicked view.
 */
package me.mystream.project.ui.premium;

import android.view.View;

public final class PremiumPaymentHiClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentPremiumPaymentHi hi;

    public PremiumPaymentHiClickListener(FragmentPremiumPaymentHi fragmentPremiumPaymentHi, int i) {
        this.action = i;
        this.hi = fragmentPremiumPaymentHi;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FragmentPremiumPaymentHiOnViewCreatedKt.onCancelPaymentClick(this.hi, view);
                return;
            default:
                FragmentPremiumPaymentHi.onViewClicked(this.hi, view);
                return;
        }
    }
}
