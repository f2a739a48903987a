/*
 * On dialog dismissal, asks the payment-required or the wait-required dialog helper to pop the
 * extension page. The helper is chosen by the action code stored at construction.
 */
package me.mystream.project.ui.premium;

import android.content.DialogInterface;

public final class PremiumExtensionDismissListener implements DialogInterface.OnDismissListener {
    /**
     * 0 selects PaymentRequiredDialog; any other value selects WaitRequiredDialog.
     */
    public final int action;

    public final FragmentPremiumExtension extension;

    public PremiumExtensionDismissListener(FragmentPremiumExtension fragmentPremiumExtension, int i) {
        this.action = i;
        this.extension = fragmentPremiumExtension;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.action) {
            case 0:
                PaymentRequiredDialog.popPageOnDismiss(this.extension, dialogInterface);
                return;
            default:
                WaitRequiredDialog.popPageOnDismiss(this.extension, dialogInterface);
                return;
        }
    }
}
