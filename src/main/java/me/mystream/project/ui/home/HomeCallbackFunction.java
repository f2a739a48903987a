/*
 * Kotlin one-argument function that takes a ClickCallback and routes it by kind, returning Unit.
 */
package me.mystream.project.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeCallbackFunction implements Function1 {
    public final int kind;
    public final java.lang.Object target;

    public HomeCallbackFunction(java.lang.Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1) {
        // Kind 0 needs target to be a HomeCollectionFragment and calls its onCardClick; any other
        // kind needs target to be a Function1, which HomeResultBuilder.invokeClickCallback
        // receives with the callback.
        switch (this.kind) {
            case 0:
                ((HomeCollectionFragment) this.target).onCardClick((ClickCallback) p1);
                return Unit.INSTANCE;
            default:
                HomeResultBuilder.invokeClickCallback((Function1) this.target, (ClickCallback) p1);
                return Unit.INSTANCE;
        }
    }
}
