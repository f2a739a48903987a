/*
 * Adapts single-argument callbacks to ResultsFragment methods, casting the argument to the type
 * each branch needs. Kinds 0 to 3 take a click callback that navigates to another result, a loaded
 * similar list, a changed episode list and a sync result. Any other kind treats the argument as an
 * episode click event. An argument of the wrong type for the chosen kind fails at the cast.
 */
package me.mystream.project.ui.results;

import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function1;

import me.mystream.project.sync.SyncAPI;
import me.mystream.project.ui.home.ClickCallback;

public final class ResultsFragmentCallback implements Function1 {
    // Selects which callback this instance forwards to.
    public final int kind;
    public final ResultsFragment fragment;

    public ResultsFragmentCallback(ResultsFragment resultsFragment, int kind) {
        this.kind = kind;
        this.fragment = resultsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Navigation goes through a static helper in SimilarResultsLoaderKt, which
                // receives the fragment as its first argument.
                SimilarResultsLoaderKt.navigateToResults(this.fragment, (ClickCallback) obj);
                return Unit.INSTANCE;
            case 1:
                this.fragment.onSimilarListLoaded((List) obj);
                return Unit.INSTANCE;
            case 2:
                this.fragment.onEpisodesChanged((List) obj);
                return Unit.INSTANCE;
            case 3:
                this.fragment.handleSyncResult((SyncAPI.SyncResult) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.handleEpisodeClick((EpisodeClickEvent) obj);
                return Unit.INSTANCE;
        }
    }
}
