package me.mystream.project.ui.results;

import java.util.List;

import kotlin.jvm.functions.Function1;

import me.mystream.project.sync.SyncAPI;
import me.mystream.project.ui.home.ClickCallback;

/**
 * obj's type depends on kind: 0 a ClickCallback, 1 and 2 a List, 3 a SyncResult, and 4 or any
 * other value an EpisodeClickEvent.
 */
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
        // Whatever the fragment handler returns is passed back unchanged.
        switch (this.kind) {
            case 0:
                return ResultsFragment$onViewCreated$12$1.navigateToResults(this.fragment, (ClickCallback) obj);
            case 1:
                return ResultsFragment.onSimilarListLoaded(this.fragment, (List) obj);
            case 2:
                return ResultsFragment.onEpisodesChanged(this.fragment, (List) obj);
            case 3:
                return ResultsFragment.handleSyncResult(this.fragment, (SyncAPI.SyncResult) obj);
            default:
                return ResultsFragment.handleEpisodeClick(this.fragment, (EpisodeClickEvent) obj);
        }
    }
}
