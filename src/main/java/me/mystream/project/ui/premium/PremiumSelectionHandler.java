/*
 * Receives an item picked from a list and applies it. For action 0, a CouponItem is added through
 * the coupon adapter; otherwise a PaymentItem is handled for an extension item. Unit is returned
 * in every case.
 */
package me.mystream.project.ui.premium;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PremiumSelectionHandler implements Function1 {
    public final int action;
    public final Fragment fragment;
    /**
     * Must be a CouponAdapter for action 0 and an ExtensionItem otherwise. The fragment, in the
     * same way, must be a FragmentPremiumCheckout or a PremiumPayment.
     */
    public final Object holder;

    public PremiumSelectionHandler(Fragment fragment, Object obj, int i) {
        this.action = i;
        this.fragment = fragment;
        this.holder = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                PointAndCouponDialogContentKt.onCouponAdded((FragmentPremiumCheckout) this.fragment, (CouponAdapter) this.holder, (CouponItem) obj);
                return Unit.INSTANCE;
            default:
                PremiumPaymentListSetup.onPaymentItemSelected((PremiumPayment) this.fragment, (ExtensionItem) this.holder, (PaymentItem) obj);
                return Unit.INSTANCE;
        }
    }
}
