package me.mystream.project.ui.results;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Kinds 0 to 5 cast target to ResultsFragment. Kind 6 and any other value need a ConstraintLayout,
 * which is passed to hideTipsCard.
 */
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
        // A wrong target type throws at click time, not at construction.
        switch (this.kind) {
            case 0:
                ResultsFragment.onResumeClick((ResultsFragment) this.target, view);
                return;
            case 1:
                ResultsFragment.onCastButtonClick((ResultsFragment) this.target, view);
                return;
            case 2:
                ResultsFragment.onSyncClick((ResultsFragment) this.target, view);
                return;
            case 3:
                ResultsFragment.onWatchClick((ResultsFragment) this.target, view);
                return;
            case 4:
                ResultsFragment.onBackClick((ResultsFragment) this.target, view);
                return;
            case 5:
                ResultsFragment.onPlayClick((ResultsFragment) this.target, view);
                return;
            default:
                ResultsFragment$onViewCreated$11$1$13$1.hideTipsCard((ConstraintLayout) this.target, view);
                return;
        }
    }
}
