package me.mystream.project.ui.home;

import android.view.View;

/**
 * Click listener for the HomeFragment buttons. kind 0 opens a genre, 1 reloads the banner, 2
 * retries the home fetch, 3 opens search, and any other value opens settings.
 */
public final class HomeFragmentClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeFragmentClickListener(HomeFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment$onViewCreated$11$1.navigateToGenre(this.fragment, view);
                break;
            case 1:
                HomeFragment.reloadBanner(this.fragment, view);
                break;
            case 2:
                HomeFragment.retryHomeFetch(this.fragment, view);
                break;
            case 3:
                HomeFragment.navigateToSearch(this.fragment, view);
                break;
            default:
                HomeFragment.navigateToSettings(this.fragment, view);
                break;
        }
    }
}
