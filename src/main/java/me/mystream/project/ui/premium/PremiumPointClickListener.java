/*
 * Opens a group or a channel for a point entry when its view is clicked. Action 0 opens the group
 * and any other action opens the channel, each with the same page, point and view.
 */
package me.mystream.project.ui.premium;

import android.view.View;

public final class PremiumPointClickListener implements View.OnClickListener {
    public final int action;

    public final FragmentPremium page;
    public final Point point;

    public PremiumPointClickListener(FragmentPremium fragmentPremium, Point point, int i) {
        this.action = i;
        this.page = fragmentPremium;
        this.point = point;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PremiumPointCardKt.openGroup(this.page, this.point, view);
                break;
            default:
                PremiumPointCardKt.openChannel(this.page, this.point, view);
                break;
        }
    }
}
