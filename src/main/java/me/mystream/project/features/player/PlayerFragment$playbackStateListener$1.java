package me.mystream.project.features.player;

import kotlin.Unit;

/** PlaybackStateListener's AniList step, for the supplier that names it. */
public final class PlayerFragment$playbackStateListener$1 {
    private PlayerFragment$playbackStateListener$1() {
    }

    public static Unit runSyncAniListProgress(PlayerFragment fragment) {
        fragment.syncAniListProgress();
        return Unit.INSTANCE;
    }
}
