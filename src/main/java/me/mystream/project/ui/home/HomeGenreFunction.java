/*
 * Kotlin one-argument function bound to a HomeGenreFragment: kind 0 treats the argument as a
 * ClickCallback for onGenreCardClick, and any other kind treats it as a Genre for onGenreSelected,
 * both returning Unit.
 */
package me.mystream.project.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeGenreFunction implements Function1 {
    public final HomeGenreFragment fragment;
    public final int kind;

    public HomeGenreFunction(HomeGenreFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                this.fragment.onGenreCardClick((ClickCallback) p1);
                return Unit.INSTANCE;
            default:
                this.fragment.onGenreSelected((Genre) p1);
                return Unit.INSTANCE;
        }
    }
}
