/*
 * Connects a SwipeRefreshLayout to a HomeFragment: a swipe-to-refresh calls refreshOnSwipe, and
 * the layout's question of whether its child can still scroll up is answered by the fragment.
 */
package me.mystream.project.ui.home;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshLayout.OnChildScrollUpCallback {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Returning true here keeps the pull gesture from starting a refresh.
     */
    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, View view) {
        return this.fragment.canChildScrollUp(swipeRefreshLayout, view);
    }

    @Override
    public void onRefresh() {
        this.fragment.refreshOnSwipe();
    }
}
