/*
 * Combines a fragment and an argument fixed at construction with the value passed to `invoke`.
 * Kinds 0 and 1 pair a `List` with an `Integer` index; every other kind pairs an `AlertDialog`
 * with an `ExtractorLink`.
 */
package me.mystream.project.features.player;

import kotlin.Unit;
import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

import me.mystream.project.core.extractor.ExtractorLink;

public final class PlayerListFunction1 implements Function1 {
    // Selects which handler runs; argument is a List or an AlertDialog depending on kind.
    public final int kind;
    public final PlayerFragment fragment;
    public final Object argument;

    public PlayerListFunction1(PlayerFragment playerFragment, Object obj, int i) {
        this.kind = i;
        this.fragment = playerFragment;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Only this case returns the handler's own result instead of `Unit`.
                return PlayerFragment$cacheTask$3.onEpisodeRangeSelected(this.fragment, (List) this.argument, ((Integer) obj).intValue());
            case 1:
                PlayerFragment.onListItemSelected(this.fragment, (List) this.argument, ((Integer) obj).intValue());
                return Unit.INSTANCE;
            default:
                PlayerFragment.onDialogLinkSelected(this.fragment, (AlertDialog) this.argument, (ExtractorLink) obj);
                return Unit.INSTANCE;
        }
    }
}
