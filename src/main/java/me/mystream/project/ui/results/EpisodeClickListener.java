/*
 * Routes clicks on a large episode card to one of three handlers on the card's view holder. Each
 * handler receives the episode captured at construction and the clicked view. Kind 0 handles the
 * card itself, kind 1 the play button and any other value the download button, so one class can
 * serve the card and both buttons, each with its own kind.
 */
package me.mystream.project.ui.results;

import android.view.View;

public final class EpisodeClickListener implements View.OnClickListener {
    // Selects which callback this instance forwards to.
    public final int kind;
    public final ResultEpisode episode;
    public final ResultsEpisodeAdapter.EpisodeCardViewHolderLarge holder;

    public EpisodeClickListener(ResultsEpisodeAdapter.EpisodeCardViewHolderLarge episodeCardViewHolderLarge, ResultEpisode resultEpisode, int kind) {
        this.kind = kind;
        this.holder = episodeCardViewHolderLarge;
        this.episode = resultEpisode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every kind above 1, not only 2, falls through to the download handler.
        switch (this.kind) {
            case 0:
                this.holder.onCardClick(this.episode, view);
                return;
            case 1:
                this.holder.onPlayButtonClick(this.episode, view);
                return;
            default:
                this.holder.onDownloadButtonClick(this.episode, view);
                return;
        }
    }
}
