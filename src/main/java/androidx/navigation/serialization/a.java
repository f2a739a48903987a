/*
 * Defers work on a serializer until invoked, then returns the result of one of two
 * route-serializer helpers: kind 0 selects e, and every other kind selects b, each receiving the
 * stored serializer.
 */
package androidx.navigation.serialization;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

/** Function shared by several callers; {@code kind} selects which body runs. */
public final class a implements Function0 {
    public final int kind;
    public final KSerializer serializer;

    public a(KSerializer serializer, int kind) {
        this.kind = kind;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RouteSerializerKt.e(this.serializer);
            default:
                return RouteSerializerKt.b(this.serializer);
        }
    }
}
