/*
 * Adapts four static three-argument callbacks to Function3 by storing one receiver and a kind;
 * invoke casts the receiver and the three arguments to the types of the chosen target and returns
 * its result.
 */
package androidx.navigation.serialization;

import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

/** Function shared by several callers; {@code kind} selects which body runs. */
public final class b_2 implements Function3 {
    public final int kind;
    public final Object receiver;

    /**
     * The receiver's type must match the kind: a route builder for 0, a Function1 for 1, a mutex
     * for 2, and a semaphore-and-mutex for any other value.
     */
    public b_2(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                return RouteSerializerKt.d((RouteBuilder) this.receiver, (Integer) first, (String) second, (NavType) third);
            case 1:
                return CancellableContinuationImpl.a((Function1) this.receiver, (Throwable) first, second,
                        (CoroutineContext) third);
            case 2:
                // Here the second and third arguments pass through uncast, so any object is
                // accepted for them.
                return MutexImpl.c((MutexImpl) this.receiver, (SelectInstance) first, second, third);
            default:
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) this.receiver, (Throwable) first, (Unit) second,
                        (CoroutineContext) third);
        }
    }
}
