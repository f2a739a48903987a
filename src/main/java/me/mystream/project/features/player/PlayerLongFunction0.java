package me.mystream.project.features.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Defers a call that carries a long to the PlayerFragment target. (The decompiled class also held
 * two kinds for OkHttp's own internals under R8's names, which no published OkHttp has; they are
 * gone, see the README.)
 */
public final class PlayerLongFunction0 implements Function0 {
    public final int kind;
    public final Object target;
    public final long value;

    public PlayerLongFunction0(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.value = j;
    }

    @Override
    public final Object invoke() {
        PlayerFragment.runWithLongValue((PlayerFragment) this.target, this.value);
        return Unit.INSTANCE;
    }
}
