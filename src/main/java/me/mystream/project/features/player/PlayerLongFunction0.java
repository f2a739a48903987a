package me.mystream.project.features.player;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

/**
 * Defers a call that carries a long. Kind 0 needs a PlayerFragment target, kind 1 an
 * Http2Connection, and any other kind a RealWebSocket.
 */
public final class PlayerLongFunction0 implements Function0 {
    // Selects which target the call goes to; target is cast per case.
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
        switch (this.kind) {
            case 0:
                return PlayerFragment.runWithLongValue((PlayerFragment) this.target, this.value);
            case 1:
                return Http2Connection.c((Http2Connection) this.target, this.value);
            default:
                return RealWebSocket.c((RealWebSocket) this.target, this.value);
        }
    }
}
