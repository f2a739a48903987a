/*
 * Maps a single input to a result that is handed back to the caller, unlike the Unit-returning
 * dispatchers. Kinds 0 to 3 bind a View through the card holder binders or item binders of
 * ActorAdaptor and CharactersAdaptor. Any other kind passes a ResultEpisode to
 * ResultsFragment.mapEpisodeTitle.
 */
package me.mystream.project.ui.results;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ResultsViewFunction implements Function1 {
    // Selects which callback this instance forwards to.
    public final int kind;

    public ResultsViewFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The input is a View for kinds 0 through 3 and a ResultEpisode otherwise, and the result
        // is whatever the called method returns.
        switch (this.kind) {
            case 0:
                return ActorAdaptor.CardViewHolder.bindCardView((View) obj);
            case 1:
                return CharactersAdaptor.CardViewHolder.bindCardView((View) obj);
            case 2:
                return ActorAdaptor.bindItemView((View) obj);
            case 3:
                return CharactersAdaptor.bindItemView((View) obj);
            default:
                return ResultsFragment.mapEpisodeTitle((ResultEpisode) obj);
        }
    }
}
