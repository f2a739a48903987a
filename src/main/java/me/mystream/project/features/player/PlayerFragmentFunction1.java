package me.mystream.project.features.player;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import me.mystream.project.HomeDataResponse;
import me.mystream.project.core.extractor.ExtractorLink;
import me.mystream.project.core.model.VideoZoom;
import me.mystream.project.core.network.ws.WebCast;
import me.mystream.project.ui.results.EpisodeClickEvent;

/**
 * Routes one value to one of nine fragment handlers. Kinds 0 to 7 pick a handler and any other
 * value goes to onIntValueSelected. The value's type must match the kind or the cast throws.
 */
public final class PlayerFragmentFunction1 implements Function1 {
    // Selects which fragment handler receives the value.
    public final int kind;
    public final PlayerFragment fragment;

    public PlayerFragmentFunction1(PlayerFragment playerFragment, int i) {
        this.kind = i;
        this.fragment = playerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 7 and the default case unbox the value, so a null value throws
                // NullPointerException.
                return PlayerFragment.onFloatValueChanged(this.fragment, ((Float) obj).floatValue());
            case 1:
                return PlayerFragment.onVideoZoomChanged(this.fragment, (VideoZoom) obj);
            case 2:
                return PlayerFragment.onPairChanged(this.fragment, (Pair) obj);
            case 3:
                return PlayerFragment.onExtractorLinkChanged(this.fragment, (ExtractorLink) obj);
            case 4:
                return PlayerFragment.onHomeDataChanged(this.fragment, (HomeDataResponse) obj);
            case 5:
                PlayerFragment playerFragment = this.fragment;
                // This handler takes the event first and the fragment second, unlike the others.
                return PlayerFragment.onWebCastEvent((WebCast.WebCastEvent) obj, playerFragment);
            case 6:
                return PlayerFragment.onEpisodeClickEvent(this.fragment, (EpisodeClickEvent) obj);
            case 7:
                return PlayerFragment.onIntValueChanged(this.fragment, ((Integer) obj).intValue());
            default:
                return PlayerFragment.onIntValueSelected(this.fragment, ((Integer) obj).intValue());
        }
    }
}
