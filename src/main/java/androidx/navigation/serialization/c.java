/*
 * Stores a receiver and a captured value so a Function3 can supply them ahead of its three call
 * arguments; kind 0 forwards to a route-serializer helper, any other kind to a buffered-channel
 * helper.
 */
package androidx.navigation.serialization;

import androidx.navigation.NavType;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;

/** Function shared by several callers; {@code kind} selects which body runs. */
public final class c implements Function3 {
    public final int kind;
    public final Object receiver;
    public final Object captured;

    public c(Object receiver, Object captured, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                return RouteSerializerKt.a((Map) this.receiver, (RouteBuilder) this.captured, (Integer) first,
                        (String) second, (NavType) third);
            // The captured value and the second argument are passed without casts, so any type is
            // accepted for them here.
            default:
                return BufferedChannel.c((Function1) this.receiver, this.captured, (Throwable) first, second,
                        (CoroutineContext) third);
        }
    }
}
