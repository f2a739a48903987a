/*
 * Runnable bound to a HomeFragment and a view; kind 0 runs runViewCoroutine with the view, and any
 * other kind casts it to FrameLayout for onLayoutLoaded, throwing ClassCastException if it is not
 * one.
 */
package me.mystream.project.ui.home;

import android.view.View;
import android.widget.FrameLayout;

public final class HomeRunnable implements Runnable {
    public final HomeFragment fragment;
    public final int kind;
    public final View view;

    public HomeRunnable(HomeFragment fragment, View view, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.fragment.runViewCoroutine(this.view);
                break;
            default:
                this.fragment.onLayoutLoaded((FrameLayout) this.view);
                break;
        }
    }
}
