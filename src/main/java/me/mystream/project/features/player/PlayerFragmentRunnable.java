/*
 * Wraps a `PlayerFragment` call as a `Runnable`. One constructor binds a `WebCastEvent` with kind
 * fixed at 2; the other binds an `ExtractorLink` with a kind the caller chooses. `run` casts event
 * back to the matching type.
 */
package me.mystream.project.features.player;

import me.mystream.project.core.extractor.ExtractorLink;
import me.mystream.project.core.network.ws.WebCast;

public final class PlayerFragmentRunnable implements Runnable {
    // Selects which task runs; event holds an ExtractorLink or a WebCastEvent depending on kind.
    public final int kind;
    public final Object event;
    public final PlayerFragment fragment;

    /**
     * Kind 2 reaches the default branch, which casts event to `WebCastEvent`.
     */
    public PlayerFragmentRunnable(WebCast.WebCastEvent webCastEvent, PlayerFragment playerFragment) {
        this.kind = 2;
        this.event = webCastEvent;
        this.fragment = playerFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ExtractorLink extractorLink = (ExtractorLink) this.event;
                PlayerFragment.runWithExtractorLink0(this.fragment, extractorLink);
                return;
            case 1:
                ExtractorLink extractorLink2 = (ExtractorLink) this.event;
                PlayerFragment.runWithExtractorLink1(this.fragment, extractorLink2);
                return;
            default:
                PlayerFragment.runWithWebCastEvent((WebCast.WebCastEvent) this.event, this.fragment);
                return;
        }
    }

    /**
     * Meant for kinds 0 and 1; any other kind would send this `ExtractorLink` to the
     * `WebCastEvent` cast in `run` and throw `ClassCastException`.
     */
    public PlayerFragmentRunnable(PlayerFragment playerFragment, ExtractorLink extractorLink, int i) {
        this.kind = i;
        this.fragment = playerFragment;
        this.event = extractorLink;
    }
}
