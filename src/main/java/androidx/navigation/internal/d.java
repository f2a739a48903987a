/*
 * Wraps a zero-argument function in another Function0 and, on invoke, passes it to one of two
 * static helpers: kind 0 picks the navigation controller helper, any other kind the handshake
 * helper.
 */
package androidx.navigation.internal;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

/** Function shared by several callers; {@code kind} selects which body runs. */
public final class d implements Function0 {
    public final int kind;
    public final Function0 action;

    public d(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NavControllerImpl.h(this.action);
            default:
                return Handshake.a(this.action);
        }
    }
}
