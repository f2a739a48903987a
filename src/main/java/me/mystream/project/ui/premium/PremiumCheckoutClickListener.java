/*
 * Routes a view click to one of two checkout handlers, chosen by the action code fixed at
 * construction. The two captured objects are cast to the types that branch expects and passed on
 * with the clicked view.
 */
package me.mystream.project.ui.premium;

import android.content.Context;
import android.view.View;

public final class PremiumCheckoutClickListener implements View.OnClickListener {
    /**
     * Action 0 takes the add-coupon path, and every other value takes the payment-item path.
     */
    public final int action;

    /**
     * first and second must hold a Context and a CouponAdapter for action 0, or an ExtensionItem
     * and a PaymentItem otherwise, or the cast in onClick throws ClassCastException.
     */
    public final Object first;

    public final FragmentPremiumCheckout checkout;
    public final Object second;

    public PremiumCheckoutClickListener(FragmentPremiumCheckout fragmentPremiumCheckout, Object obj, Object obj2, int i) {
        this.action = i;
        this.checkout = fragmentPremiumCheckout;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PointAndCouponDialogContentKt.onAddCouponButtonClicked(this.checkout, (Context) this.first, (CouponAdapter) this.second, view);
                return;
            default:
                FragmentPremiumCheckout.onPaymentItemClicked(this.checkout, (ExtensionItem) this.first, (PaymentItem) this.second, view);
                return;
        }
    }
}
