package me.mystream.project.features.player;

import kotlin.jvm.functions.Function0;

/**
 * Runs one fragment task chosen by kind. Kinds 0 to 6 map to runFragmentTask0 to runFragmentTask6,
 * and any other value runs runSyncAniListProgress, so an out-of-range kind does not fail.
 */
public final class PlayerFragmentSupplier implements Function0 {
    // Selects which fragment task is run.
    public final int kind;
    public final PlayerFragment fragment;

    public PlayerFragmentSupplier(PlayerFragment playerFragment, int i) {
        this.kind = i;
        this.fragment = playerFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlayerFragment.runFragmentTask0(this.fragment);
            case 1:
                return PlayerFragment.runFragmentTask1(this.fragment);
            case 2:
                return PlayerFragment.runFragmentTask2(this.fragment);
            case 3:
                return PlayerFragment.runFragmentTask3(this.fragment);
            case 4:
                return PlayerFragment.runFragmentTask4(this.fragment);
            case 5:
                return PlayerFragment.runFragmentTask5(this.fragment);
            case 6:
                return PlayerFragment.runFragmentTask6(this.fragment);
            default:
                return PlayerFragment$playbackStateListener$1.runSyncAniListProgress(this.fragment);
        }
    }
}
