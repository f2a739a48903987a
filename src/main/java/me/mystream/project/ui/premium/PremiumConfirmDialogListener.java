/*
 * Dispatches a dialog button press to the coupon-apply handler or to one of two proof-sending
 * handlers, by action code. The fragment and the two objects are cast per branch, so their runtime
 * types must match the action given to the constructor.
 */
package me.mystream.project.ui.premium;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import me.mystream.project.databinding.FragmentPremiumConfirmBinding;

public final class PremiumConfirmDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 applies a coupon in checkout, 1 sends confirmation from FragmentPremiumPaymentHi, and any
     * other value calls FragmentPremiumPayment.sendProof.
     */
    public final int action;
    public final Object first;
    public final Fragment fragment;
    public final Object extra;

    /**
     * obj becomes first and obj2 becomes extra. For action 0, first is the CouponAdapter and extra
     * the Context; for other actions, first is the dialog builder and extra the binding.
     */
    public PremiumConfirmDialogListener(Object obj, Fragment fragment, Object obj2, int i) {
        this.action = i;
        this.first = obj;
        this.fragment = fragment;
        this.extra = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                PointAndCouponDialogContentKt.onApplyCouponClicked((CouponAdapter) this.first, (FragmentPremiumCheckout) this.fragment, (Context) this.extra, dialogInterface, i);
                return;
            case 1:
                // Unlike the other two branches, this one does not pass on the dialog or the
                // pressed button index.
                FragmentPremiumPaymentHiOnViewCreatedKt.onSendConfirmDialogPositive((FragmentPremiumPaymentHi) this.fragment, (MaterialAlertDialogBuilder) this.first, (FragmentPremiumConfirmBinding) this.extra);
                return;
            default:
                FragmentPremiumPayment.sendProof((MaterialAlertDialogBuilder) this.first, (FragmentPremiumPayment) this.fragment, (FragmentPremiumConfirmBinding) this.extra, dialogInterface, i);
                return;
        }
    }
}
