/*
 * Stateless apart from `kind`: kind 0 returns whatever `PlayerFragment$cacheTask$3.returnUnit`
 * gives back, and any other kind runs a static `PlayerFragment` task and returns `Unit`.
 */
package me.mystream.project.features.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerSupplier implements Function0 {
    // Selects which task runs.
    public final int kind;

    public PlayerSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlayerFragment$cacheTask$3.returnUnit();
            default:
                PlayerFragment.runStaticTask();
                return Unit.INSTANCE;
        }
    }
}
