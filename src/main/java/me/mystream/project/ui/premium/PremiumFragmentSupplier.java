/*
 * Supplies a value on demand as a Kotlin no-argument function. The action code picks which
 * fragment's supplyValue runs, and its result is returned as is.
 */
package me.mystream.project.ui.premium;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class PremiumFragmentSupplier implements Function0 {
    public final int action;

    /**
     * Cast in invoke, so it must be a FragmentPremium for action 0 and a FragmentPremiumRedeem
     * otherwise.
     */
    public final Fragment fragment;

    public PremiumFragmentSupplier(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                return FragmentPremium.supplyValue((FragmentPremium) this.fragment);
            default:
                return FragmentPremiumRedeem.supplyValue((FragmentPremiumRedeem) this.fragment);
        }
    }
}
