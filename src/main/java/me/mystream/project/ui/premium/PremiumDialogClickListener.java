package me.mystream.project.ui.premium;

import android.content.DialogInterface;

/**
 * Stateless dialog button listener. The action alone picks the handler, so this one class serves
 * sixteen different buttons across the premium screens.
 */
public final class PremiumDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public PremiumDialogClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the pressed button index are passed through unchanged. No fragment is
        // held, so none of these handlers gets one from this listener.
        switch (this.action) {
            case 0:
                FragmentPremiumCheckout$showPointAndCouponDialog$1$1.onCancelClicked(dialogInterface, i);
                break;
            case 1:
                FragmentPremiumExtension$onViewCreated$1$1$1.onPositiveClick(dialogInterface, i);
                break;
            case 2:
                FragmentPremiumExtension$onViewCreated$1$1$2.onPositiveClick(dialogInterface, i);
                break;
            case 3:
                FragmentPremiumPayment$onViewCreated$2$1$1.onPositiveClick(dialogInterface, i);
                break;
            case 4:
                FragmentPremiumPayment$onViewCreated$2$1$2.onPositiveClick(dialogInterface, i);
                break;
            case 5:
                FragmentPremiumPayment$onViewCreated$3$8$1$1$1$2$1.onDialogClick(dialogInterface, i);
                break;
            case 6:
                FragmentPremiumPaymentHi$onViewCreated$2$1$2.onCancelButtonClick(dialogInterface, i);
                break;
            case 7:
                FragmentPremiumPaymentHi$onViewCreated$2$1$2.onNoButtonClick(dialogInterface, i);
                break;
            case 8:
                FragmentPremiumPaymentHi$onViewCreated$2$1$2$10$1$1$1$2$1.onOkClick(dialogInterface, i);
                break;
            case 9:
                FragmentPremiumRedeem$onCreateView$1$1$1$1$1.onPositiveClick(dialogInterface, i);
                break;
            case 10:
                FragmentPremiumRedeem$onCreateView$1$1$1$1$1.onNegativeClick(dialogInterface, i);
                break;
            case 11:
                PremiumPayment$onViewCreated$2$1$1.onOkClicked(dialogInterface, i);
                break;
            case 12:
                PremiumPayment$onViewCreated$2$1$2.onWaitOkClicked(dialogInterface, i);
                break;
            case 13:
                FragmentPremiumCheckout.onDialogButtonClicked(dialogInterface, i);
                break;
            case 14:
                FragmentPremiumPayment.ignoreDialogClick(dialogInterface, i);
                break;
            // Action 15 and up, and negative values, all reach ignoreDialogClick2. A new button
            // therefore needs a case added before this one.
            default:
                FragmentPremiumPayment.ignoreDialogClick2(dialogInterface, i);
                break;
        }
    }
}
