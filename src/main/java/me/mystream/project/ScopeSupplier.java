/*
 * Function that stores one target and returns whatever the static call chosen by the kind returns
 * for it.
 */
package me.mystream.project;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/** Function that forwards a single captured target. */
public final class ScopeSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ScopeSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 needs a CoroutineScope, while any other value reads target as the AcraApplication
        // to pass to provideValue.
        switch (this.kind) {
            case 0:
                return MainActivity$initialize$1$1.createInScope((CoroutineScope) this.target);
            default:
                return AcraApplication.provideValue((AcraApplication) this.target);
        }
    }
}
