/*
 * Turns a click into a ResultsFragment call that carries a boolean fixed at construction. The
 * constructor's argument order picks the action. Fragment first gives kind 0, which opens the
 * AniList edit dialog with the flag. Flag first gives kind 1, which passes the flag and the
 * clicked view to the favorite handler.
 */
package me.mystream.project.ui.results;

import android.view.View;

public final class ResultSyncStateClickListener implements View.OnClickListener {
    // Selects which callback this instance forwards to.
    public final int kind;
    public final ResultsFragment fragment;
    public final boolean state;

    public ResultSyncStateClickListener(ResultsFragment resultsFragment, boolean state) {
        this.kind = 0;
        this.fragment = resultsFragment;
        this.state = state;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.showEditAniListDialog(this.state);
                return;
            default:
                // Only the favorite handler receives the clicked view, and the dialog branch
                // ignores it.
                boolean currentState = this.state;
                this.fragment.onFavoriteClick(currentState, view);
                return;
        }
    }

    public ResultSyncStateClickListener(boolean state, ResultsFragment resultsFragment) {
        this.kind = 1;
        this.state = state;
        this.fragment = resultsFragment;
    }
}
