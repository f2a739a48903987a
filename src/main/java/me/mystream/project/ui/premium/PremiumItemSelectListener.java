/*
 * Acts as a Kotlin one-argument callback that receives a selected list item and navigates from the
 * owning fragment. It returns Unit in every case.
 */
package me.mystream.project.ui.premium;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PremiumItemSelectListener implements Function1 {
    public final int action;
    /**
     * Must be a FragmentPremiumExtension for action 0, with an ExtensionItem argument, or a
     * FragmentPremiumHistory otherwise, with a PaymentInvItem argument. A mismatch throws
     * ClassCastException in invoke.
     */
    public final Fragment fragment;

    public PremiumItemSelectListener(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                ExtensionListBinder.navigateToPayment((FragmentPremiumExtension) this.fragment, (ExtensionItem) obj);
                return Unit.INSTANCE;
            default:
                HistoryListBinder.navigateToPaymentHistory((FragmentPremiumHistory) this.fragment, (PaymentInvItem) obj);
                return Unit.INSTANCE;
        }
    }
}
