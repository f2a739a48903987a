package me.mystream.project.ui.home;

import kotlin.jvm.functions.Function1;

/**
 * Stateless. Forwards a ClickCallback, and any other argument type fails the cast.
 */
public final class HomeGenreResetFunction implements Function1 {
    public HomeGenreResetFunction() {
        super();
    }

    @Override
    public final Object invoke(Object obj) {
        return HomeGenreFragment$resetCollection$1.onCollectionItemClick((ClickCallback) obj);
    }
}
