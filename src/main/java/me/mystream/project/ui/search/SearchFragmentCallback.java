/*
 * Passes a single callback argument to SearchFragment. Kind 0 casts it to a ClickCallback and
 * navigates to the results, and any other kind casts it to a List and hands it to the search
 * results handler.
 */
package me.mystream.project.ui.search;

import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function1;

import me.mystream.project.ui.home.ClickCallback;

public final class SearchFragmentCallback implements Function1 {
    // Selects which callback this instance forwards to.
    public final int kind;
    public final SearchFragment fragment;

    public SearchFragmentCallback(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.fragment = searchFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unit.INSTANCE is returned because Function1 requires a result even for calls made only
        // for their effect.
        switch (this.kind) {
            case 0:
                this.fragment.navigateToResults((ClickCallback) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.onSearchResultsChanged((List) obj);
                return Unit.INSTANCE;
        }
    }
}
