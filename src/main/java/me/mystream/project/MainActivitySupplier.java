/*
 * Function that builds a value for the main activity on each call. Invoke keeps no result, so
 * repeated calls run the factory again.
 */
package me.mystream.project;

import kotlin.jvm.functions.Function0;

/** Lazy value provider bound to the main activity. */
public final class MainActivitySupplier implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainActivitySupplier(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 gives createLazyValue, and any other value gives createLazyState.
        switch (this.kind) {
            case 0:
                return MainActivity.createLazyValue(this.activity);
            default:
                return MainActivity.createLazyState(this.activity);
        }
    }
}
