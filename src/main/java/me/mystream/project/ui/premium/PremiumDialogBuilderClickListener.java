/*
 * Handles a confirmed payment cancellation from a dialog. It sends the call to
 * FragmentPremiumPaymentHi for action 0 and to FragmentPremiumPayment for any other action, along
 * with the captured builder.
 */
package me.mystream.project.ui.premium;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class PremiumDialogBuilderClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MaterialAlertDialogBuilder builder;
    /**
     * Held as Fragment and cast in onClick, so it must be a FragmentPremiumPaymentHi when action
     * is 0 and a FragmentPremiumPayment otherwise.
     */
    public final Fragment fragment;

    public PremiumDialogBuilderClickListener(MaterialAlertDialogBuilder materialAlertDialogBuilder, Fragment fragment, int i) {
        this.action = i;
        this.builder = materialAlertDialogBuilder;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                // The dialog and button index are dropped here; only the fragment and the builder
                // are passed.
                FragmentPremiumPaymentHiOnViewCreatedKt.onCancelPaymentConfirmed((FragmentPremiumPaymentHi) this.fragment, this.builder);
                return;
            default:
                FragmentPremiumPayment.cancelPayment(this.builder, (FragmentPremiumPayment) this.fragment, dialogInterface, i);
                return;
        }
    }
}
