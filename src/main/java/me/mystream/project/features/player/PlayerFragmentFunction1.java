/*
 * Adapts `PlayerFragment` handlers to Kotlin's `Function1` so they can go wherever a one-argument
 * callback is expected. `kind` picks the handler, the incoming value is cast to the type that
 * handler takes, and `Unit` is always returned. `Float` and `Integer` values are unboxed before
 * the call.
 */
package me.mystream.project.features.player;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import me.mystream.project.HomeDataResponse;
import me.mystream.project.core.extractor.ExtractorLink;
import me.mystream.project.core.model.VideoZoom;
import me.mystream.project.core.network.ws.WebCast;
import me.mystream.project.ui.results.EpisodeClickEvent;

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
                // Because of unboxing, a null value for kinds 0, 7 or 8 throws
                // `NullPointerException` before the handler runs.
                PlayerFragment.onFloatValueChanged(this.fragment, ((Float) obj).floatValue());
                return Unit.INSTANCE;
            case 1:
                PlayerFragment.onVideoZoomChanged(this.fragment, (VideoZoom) obj);
                return Unit.INSTANCE;
            case 2:
                PlayerFragment.onPairChanged(this.fragment, (Pair) obj);
                return Unit.INSTANCE;
            case 3:
                PlayerFragment.onExtractorLinkChanged(this.fragment, (ExtractorLink) obj);
                return Unit.INSTANCE;
            case 4:
                PlayerFragment.onHomeDataChanged(this.fragment, (HomeDataResponse) obj);
                return Unit.INSTANCE;
            // Kind 5 is the only handler here that takes the event before the fragment.
            case 5:
                PlayerFragment playerFragment = this.fragment;
                PlayerFragment.onWebCastEvent((WebCast.WebCastEvent) obj, playerFragment);
                return Unit.INSTANCE;
            case 6:
                PlayerFragment.onEpisodeClickEvent(this.fragment, (EpisodeClickEvent) obj);
                return Unit.INSTANCE;
            case 7:
                PlayerFragment.onIntValueChanged(this.fragment, ((Integer) obj).intValue());
                return Unit.INSTANCE;
            // Kinds 7 and 8 both take an `Integer` but go to different handlers, so swapping the
            // two kinds would raise no type error.
            default:
                PlayerFragment.onIntValueSelected(this.fragment, ((Integer) obj).intValue());
                return Unit.INSTANCE;
        }
    }
}
