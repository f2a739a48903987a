/*
 * Routes a click to one of three handlers. The single captured target is cast to the type that
 * branch needs: a LinearLayout for action 0, a View for action 1, and a FragmentPremiumCheckout
 * for any other value.
 */
package me.mystream.project.ui.premium;

import android.view.View;
import android.widget.LinearLayout;

public final class PremiumViewClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PremiumViewClickHandler(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Both the stored layout and the clicked view are passed, so they can be different
                // views.
                PremiumPointCardKt.showPointInfo((LinearLayout) this.target, view);
                return;
            case 1:
                CouponAdapter.performViewClick((View) this.target, view);
                return;
            default:
                FragmentPremiumCheckout.onViewClicked((FragmentPremiumCheckout) this.target, view);
                return;
        }
    }
}
