/*
 * Dispatches clicks from the results screen's controls to ResultsFragment by kind: 0 resume, 1
 * cast button, 2 sync, 3 watch, 4 back and 5 play. Any other kind treats the target as the
 * ConstraintLayout of a tips card and hides it, which is why the target is stored as a plain
 * Object.
 */
package me.mystream.project.ui.results;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ResultsFragmentClickListener implements View.OnClickListener {
    // Selects which callback this instance forwards to.
    public final int kind;
    public final Object target;

    public ResultsFragmentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target must match the kind, a fragment for 0 through 5 and a ConstraintLayout for
        // any other value, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((ResultsFragment) this.target).onResumeClick(view);
                return;
            case 1:
                ((ResultsFragment) this.target).onCastButtonClick(view);
                return;
            case 2:
                ((ResultsFragment) this.target).onSyncClick(view);
                return;
            case 3:
                ((ResultsFragment) this.target).onWatchClick(view);
                return;
            case 4:
                ((ResultsFragment) this.target).onBackClick(view);
                return;
            case 5:
                ((ResultsFragment) this.target).onPlayClick(view);
                return;
            default:
                // The tips card is hidden by a static helper that receives the layout and the
                // clicked view.
                TipsCardInitializer.Companion.hideTipsCard((ConstraintLayout) this.target, view);
                return;
        }
    }
}
