/*
 * Receives the Uri from an activity result and hands it to a payment fragment.
 * FragmentPremiumPayment handles it for action 0 and FragmentPremiumPaymentHi for any other
 * action.
 */
package me.mystream.project.ui.premium;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

public final class PremiumUriResultCallback implements ActivityResultCallback {
    public final int action;

    public final Fragment fragment;

    public PremiumUriResultCallback(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    /**
     * obj is cast to Uri; a null result passes the cast and reaches the handler as null.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 0:
                FragmentPremiumPayment.onPhotoPicked((FragmentPremiumPayment) this.fragment, (Uri) obj);
                return;
            default:
                FragmentPremiumPaymentHi.onPhotoPicked((FragmentPremiumPaymentHi) this.fragment, (Uri) obj);
                return;
        }
    }
}
