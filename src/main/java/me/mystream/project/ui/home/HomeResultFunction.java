/*
 * Kotlin one-argument function bound to a HomeFragment; kind decides how the argument is cast and
 * which home screen handler receives it, and every path returns Unit.
 */
package me.mystream.project.ui.home;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.mystream.project.HomeDataResponse;
import me.mystream.project.core.hosts.HomePageDataResponse;

public final class HomeResultFunction implements Function1 {
    public final HomeFragment fragment;
    public final int kind;

    public HomeResultFunction(HomeFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kinds 0, 2 and 4 take a HomeClickCallback, going to handleHomeClick,
        // HomeBannerAdderKt.openHomeItem and onHomeItemClick. Kind 1 takes a HomeDataResponse for
        // navigateToSearchResults, kind 3 a HomePageDataResponse for onHomePageItemClick, and any
        // other kind a List for onListLoaded.
        switch (this.kind) {
            case 0:
                HomeFragmentFetchHomeResumeKt.handleHomeClick(this.fragment, (HomeClickCallback) p1);
                return Unit.INSTANCE;
            case 1:
                HomeFragmentOnViewCreatedKt.navigateToSearchResults(this.fragment, (HomeDataResponse) p1);
                return Unit.INSTANCE;
            case 2:
                HomeBannerAdderKt.openHomeItem(this.fragment, (HomeClickCallback) p1);
                return Unit.INSTANCE;
            case 3:
                this.fragment.onHomePageItemClick((HomePageDataResponse) p1);
                return Unit.INSTANCE;
            case 4:
                this.fragment.onHomeItemClick((HomeClickCallback) p1);
                return Unit.INSTANCE;
            default:
                this.fragment.onListLoaded((List) p1);
                return Unit.INSTANCE;
        }
    }
}
