package me.mystream.project.ui.home;

import java.util.List;

import kotlin.jvm.functions.Function1;

import me.mystream.project.HomeDataResponse;
import me.mystream.project.core.hosts.HomePageDataResponse;

/**
 * kind decides both the handler and the type p1 must have. Kinds 0, 2 and 4 take a
 * HomeClickCallback, 1 takes a HomeDataResponse, 3 takes a HomePageDataResponse, and any other
 * value takes a List.
 */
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
        switch (this.kind) {
            case 0:
                return HomeFragment$fetchHomeResume$1.handleHomeClick(this.fragment, (HomeClickCallback) p1);
            case 1:
                return HomeFragment$onViewCreated$11$1.onHomeDataSelected(this.fragment, (HomeDataResponse) p1);
            case 2:
                return HomeFragment$onViewCreated$12$1$1.onHomeCallbackClick(this.fragment, (HomeClickCallback) p1);
            case 3:
                return HomeFragment.onHomePageItemClick(this.fragment, (HomePageDataResponse) p1);
            case 4:
                return HomeFragment.onHomeItemClick(this.fragment, (HomeClickCallback) p1);
            default:
                return HomeFragment.onListLoaded(this.fragment, (List) p1);
        }
    }
}
