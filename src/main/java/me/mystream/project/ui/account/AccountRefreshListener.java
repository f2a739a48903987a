/*
 * Supplies swipe-to-refresh behaviour for the favorites and account screens. onRefresh reloads the
 * screen picked by kind. canChildScrollUp tells the refresh layout whether the list can still
 * scroll up, and when it can, a pull scrolls the list instead of starting a refresh.
 */
package me.mystream.project.ui.account;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class AccountRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshLayout.OnChildScrollUpCallback {
    public final int kind;
    public final Fragment fragment;

    public AccountRefreshListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, View view) {
        return FavoriteFragment.canListScrollUp((FavoriteFragment) fragment, swipeRefreshLayout, view);
    }

    @Override
    public void onRefresh() {
        // 0 refreshes favorites, and any other kind reloads the account sections.
        switch (kind) {
            case 0:
                FavoriteFragment.refreshFavorites((FavoriteFragment) fragment);
                break;
            default:
                AccountFragment.reloadAccountSections((AccountFragment) fragment);
                break;
        }
    }
}
