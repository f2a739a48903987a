/*
 * Maps an action code to a static dialog button handler that needs no captured state, so one class
 * serves many dialogs across the premium screens. Each branch forwards the dialog and the pressed
 * button index unchanged, and exactly one handler runs per click.
 */
package me.mystream.project.ui.premium;

import android.content.DialogInterface;

public final class PremiumDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 14 each pick a specific handler. Anything outside that range, negatives
     * included, falls through to ignoreDialogClick2.
     */
    public final int action;

    public PremiumDialogClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                PointAndCouponDialogContentKt.onCancelClicked(dialogInterface, i);
                break;
            // Actions 1 and 3 call the same handler, so the two codes behave identically.
            case 1:
                PaymentRequiredDialog.onPositiveClick(dialogInterface, i);
                break;
            case 2:
                WaitRequiredDialog.onPositiveClick(dialogInterface, i);
                break;
            case 3:
                PaymentRequiredDialog.onPositiveClick(dialogInterface, i);
                break;
            case 4:
                PaymentWaitDialog.ignoreClick(dialogInterface, i);
                break;
            case 5:
                PaymentStatusUpdate.onDialogClick(dialogInterface, i);
                break;
            case 6:
                FragmentPremiumPaymentHiOnViewCreatedKt.onCancelButtonClick(dialogInterface, i);
                break;
            case 7:
                FragmentPremiumPaymentHiOnViewCreatedKt.onNoButtonClick(dialogInterface, i);
                break;
            case 8:
                ShowPaymentStatus.onOkClick(dialogInterface, i);
                break;
            case 9:
                FragmentPremiumRedeem.onPositiveClick(dialogInterface, i);
                break;
            case 10:
                FragmentPremiumRedeem.onNegativeClick(dialogInterface, i);
                break;
            case 11:
                PremiumPaymentCannotContinueDialog.onOkClicked(dialogInterface, i);
                break;
            case 12:
                PremiumPaymentWaitDialog.onWaitOkClicked(dialogInterface, i);
                break;
            case 13:
                FragmentPremiumCheckout.onDialogButtonClicked(dialogInterface, i);
                break;
            case 14:
                FragmentPremiumPayment.ignoreDialogClick(dialogInterface, i);
                break;
            default:
                FragmentPremiumPayment.ignoreDialogClick2(dialogInterface, i);
                break;
        }
    }
}
