/*
 * Sends clicks from views on the main premium page to one of five handlers, chosen by action code.
 * Each handler receives the page and the clicked view.
 */
package me.mystream.project.ui.premium;

import android.view.View;

public final class PremiumPageClickListener implements View.OnClickListener {
    /**
     * 0 opens redeem, 1 reports a problem, 2 and 3 call the button and option handlers, and any
     * other value goes to onActionClicked.
     */
    public final int action;
    public final FragmentPremium page;

    public PremiumPageClickListener(FragmentPremium fragmentPremium, int i) {
        this.action = i;
        this.page = fragmentPremium;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PremiumPointCardKt.openRedeem(this.page, view);
                return;
            case 1:
                PremiumPointCardKt.reportProblem(this.page, view);
                return;
            case 2:
                FragmentPremium.onButtonClicked(this.page, view);
                return;
            case 3:
                FragmentPremium.onOptionClicked(this.page, view);
                return;
            default:
                FragmentPremium.onActionClicked(this.page, view);
                return;
        }
    }
}
