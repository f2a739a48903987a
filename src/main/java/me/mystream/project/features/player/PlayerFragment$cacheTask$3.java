package me.mystream.project.features.player;

import android.view.View;

import java.util.List;

import kotlin.Unit;

/**
 * The episode-range pieces of PlayerFragment.cacheTask (PlayerFragmentCacheTask.kt), for the
 * listeners that name them: the range button, a picked range and the picker's empty dismiss.
 */
public final class PlayerFragment$cacheTask$3 {
    private PlayerFragment$cacheTask$3() {
    }

    @SuppressWarnings("unchecked")
    public static Unit onEpisodeRangeSelected(PlayerFragment fragment, List ranges, int i) {
        PlayerFragmentCacheTaskKt.onEpisodeRangeSelected(fragment, ranges, i);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static void onEpisodeSelectClick(PlayerFragment fragment, List ranges, View view) {
        PlayerFragmentCacheTaskKt.onEpisodeSelectClick(fragment, ranges);
    }

    public static Unit returnUnit() {
        return Unit.INSTANCE;
    }
}
