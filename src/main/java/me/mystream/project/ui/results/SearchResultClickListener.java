/*
 * Forwards a click, with an item captured at construction, to one of two owners. Kind 0 treats the
 * owner as an AniListSearchAdapter and selects a sync search result on it. Any other kind treats
 * the owner as a ResultsFragment and passes a list and the clicked view to its episode list
 * handler.
 */
package me.mystream.project.ui.results;

import android.view.View;

import java.util.List;

import me.mystream.project.sync.SyncAPI;

public final class SearchResultClickListener implements View.OnClickListener {
    // Selects which callback this instance forwards to.
    public final int kind;
    public final Object owner;
    public final Object item;

    public SearchResultClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the fragment branch uses the clicked view.
        switch (this.kind) {
            case 0:
                ((AniListSearchAdapter) this.owner).select((SyncAPI.SyncSearchResult) this.item);
                return;
            default:
                ((ResultsFragment) this.owner).onEpisodeListClick((List) this.item, view);
                return;
        }
    }
}
