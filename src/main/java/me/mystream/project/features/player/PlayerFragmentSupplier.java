/*
 * Wraps `PlayerFragment` tasks that take no value as Kotlin `Function0` callbacks, with `kind`
 * choosing the task and the bound fragment passed to it.
 */
package me.mystream.project.features.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
        // Kinds 0 to 6 return `Unit` after the task. The default instead returns whatever the
        // handler in `PlayerFragment$playbackStateListener$1` returns, so callers see that value
        // only for kind 7 and above, or below 0.
        switch (this.kind) {
            case 0:
                PlayerFragment.runFragmentTask0(this.fragment);
                return Unit.INSTANCE;
            case 1:
                PlayerFragment.runFragmentTask1(this.fragment);
                return Unit.INSTANCE;
            case 2:
                PlayerFragment.runFragmentTask2(this.fragment);
                return Unit.INSTANCE;
            case 3:
                PlayerFragment.runFragmentTask3(this.fragment);
                return Unit.INSTANCE;
            case 4:
                PlayerFragment.runFragmentTask4(this.fragment);
                return Unit.INSTANCE;
            case 5:
                PlayerFragment.runFragmentTask5(this.fragment);
                return Unit.INSTANCE;
            case 6:
                PlayerFragment.runFragmentTask6(this.fragment);
                return Unit.INSTANCE;
            default:
                return PlayerFragment$playbackStateListener$1.runSyncAniListProgress(this.fragment);
        }
    }
}
