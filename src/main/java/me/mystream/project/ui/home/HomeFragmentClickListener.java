/*
 * Click listener bound to one HomeFragment; its kind picks which fragment action the click
 * triggers.
 */
package me.mystream.project.ui.home;

import android.view.View;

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
        // 0 goes to HomeFragmentOnViewCreatedKt.navigateToGenre, 1 to reloadBanner, 2 to
        // retryHomeFetch, 3 to navigateToSearch, and any other value, negatives included, to
        // navigateToSettings; each receives the clicked view.
        switch (this.kind) {
            case 0:
                HomeFragmentOnViewCreatedKt.navigateToGenre(this.fragment, view);
                break;
            case 1:
                this.fragment.reloadBanner(view);
                break;
            case 2:
                this.fragment.retryHomeFetch(view);
                break;
            case 3:
                this.fragment.navigateToSearch(view);
                break;
            default:
                this.fragment.navigateToSettings(view);
                break;
        }
    }
}
