/*
 * Captures a string and, on invoke, passes it to one of two helpers chosen by kind: 0 goes to the
 * destination helper, and any other value goes to the extractor's valueFor.
 */
package androidx.navigation.internal;

import kotlin.jvm.functions.Function0;

import me.mystream.project.utils.ExtractorApiKt;

/** Function shared by several callers; {@code kind} selects which body runs. */
public final class g implements Function0 {
    public final int kind;
    public final String str;

    public g(String str, int kind) {
        this.kind = kind;
        this.str = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NavDestinationImpl.b(this.str);
            default:
                return ExtractorApiKt.valueFor(this.str);
        }
    }
}
