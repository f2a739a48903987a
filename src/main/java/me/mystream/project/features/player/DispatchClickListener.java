/*
 * Routes a click to one of two `PlayerAdapter` handlers chosen by `kind`, passing both the view
 * captured at construction and the view that was clicked.
 */
package me.mystream.project.features.player;

import android.view.View;

public final class DispatchClickListener implements View.OnClickListener {
    // Selects which adapter handler receives the click.
    public final int kind;
    public final View view;

    public DispatchClickListener(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayerAdapter.onItemViewClick(this.view, view);
                return;
            // Every kind other than 0 lands here, not just 1.
            default:
                PlayerAdapter.onItemViewSecondaryClick(this.view, view);
                return;
        }
    }
}
