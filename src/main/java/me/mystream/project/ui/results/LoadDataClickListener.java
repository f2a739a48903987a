/*
 * Forwards a view click to ResultsFragment together with a LoadDataResponse captured at
 * construction. Kind 0 calls the first-episode play handler, kind 1 the loaded-data handler and
 * any other kind the download handler. The two-argument constructor is a shorthand that fixes the
 * kind to 1.
 */
package me.mystream.project.ui.results;

import android.view.View;

import me.mystream.project.LoadDataResponse;

public final class LoadDataClickListener implements View.OnClickListener {
    // Selects which callback this instance forwards to.
    public final int kind;
    public final LoadDataResponse response;
    public final ResultsFragment fragment;

    public LoadDataClickListener(ResultsFragment resultsFragment, LoadDataResponse loadDataResponse, int kind) {
        this.kind = kind;
        this.fragment = resultsFragment;
        this.response = loadDataResponse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.onFirstEpisodePlayClick(this.response, view);
                return;
            case 1:
                this.fragment.onLoadedDataClick(this.response, view);
                return;
            default:
                this.fragment.onDownloadClick(this.response, view);
                return;
        }
    }

    /**
     * Gives the same result as the three-argument constructor called with kind 1. The order of the
     * assignments does not matter, since each final field is set once.
     */
    public LoadDataClickListener(ResultsFragment resultsFragment, LoadDataResponse loadDataResponse) {
        this.kind = 1;
        this.response = loadDataResponse;
        this.fragment = resultsFragment;
    }
}
