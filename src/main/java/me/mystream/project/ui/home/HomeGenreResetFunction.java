/*
 * Stateless Kotlin one-argument function that passes its argument, cast to ClickCallback, to
 * HomeGenreFragment.onCollectionItemClick and returns Unit.
 */
package me.mystream.project.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeGenreResetFunction implements Function1 {
    public HomeGenreResetFunction() {
        super();
    }

    @Override
    public final Object invoke(Object obj) {
        HomeGenreFragment.onCollectionItemClick((ClickCallback) obj);
        return Unit.INSTANCE;
    }
}
