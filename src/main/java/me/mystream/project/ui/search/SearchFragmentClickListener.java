/*
 * Sends view clicks to SearchFragment's history controls. Kind 0 reaches the history toggle
 * handler and any other kind the history holder handler, and each receives the clicked view.
 */
package me.mystream.project.ui.search;

import android.view.View;

public final class SearchFragmentClickListener implements View.OnClickListener {
    // Selects which callback this instance forwards to.
    public final int kind;
    public final SearchFragment fragment;

    public SearchFragmentClickListener(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.fragment = searchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is told apart here, so every other value goes to the holder handler.
        switch (this.kind) {
            case 0:
                this.fragment.onHistoryToggleClick(view);
                return;
            default:
                this.fragment.onHistoryHolderClick(view);
                return;
        }
    }
}
