/*
 * Routes long presses on a large episode card to its view holder, passing the captured episode and
 * the pressed view. Kind 0 covers the card itself and any other kind the play button.
 */
package me.mystream.project.ui.results;

import android.view.View;

public final class EpisodeLongClickListener implements View.OnLongClickListener {
    // Selects which callback this instance forwards to.
    public final int kind;
    public final ResultEpisode episode;
    public final ResultsEpisodeAdapter.EpisodeCardViewHolderLarge holder;

    public EpisodeLongClickListener(ResultsEpisodeAdapter.EpisodeCardViewHolderLarge episodeCardViewHolderLarge, ResultEpisode resultEpisode, int kind) {
        this.kind = kind;
        this.holder = episodeCardViewHolderLarge;
        this.episode = resultEpisode;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The holder's boolean is returned unchanged, and Android reads true as the long press
        // having been consumed.
        switch (this.kind) {
            case 0:
                return this.holder.onCardLongClick(this.episode, view);
            default:
                return this.holder.onPlayButtonLongClick(this.episode, view);
        }
    }
}
