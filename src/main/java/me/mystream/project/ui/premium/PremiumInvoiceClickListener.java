/*
 * Starts a proof action for one invoice item in FragmentPremiumPaymentHi when its view is clicked.
 * The clicked view itself is not passed on.
 */
package me.mystream.project.ui.premium;

import android.view.View;

public final class PremiumInvoiceClickListener implements View.OnClickListener {
    /**
     * 0 goes to onProofHolderClick and any other value to onProofPaymentClick; both receive the
     * same captured item and fragment.
     */
    public final int action;
    public final PaymentInvItem item;
    public final FragmentPremiumPaymentHi hi;

    public PremiumInvoiceClickListener(PaymentInvItem paymentInvItem, FragmentPremiumPaymentHi fragmentPremiumPaymentHi, int i) {
        this.action = i;
        this.item = paymentInvItem;
        this.hi = fragmentPremiumPaymentHi;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FragmentPremiumPaymentHiOnViewCreatedKt.onProofHolderClick(this.hi, this.item);
                return;
            default:
                FragmentPremiumPaymentHiOnViewCreatedKt.onProofPaymentClick(this.hi, this.item);
                return;
        }
    }
}
