/*
 * Click listener that stores two untyped values and, by kind, passes them with the clicked view to
 * a home screen click handler.
 */
package me.mystream.project.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

import me.mystream.project.HomeDataResponse;
import me.mystream.project.core.hosts.HomePageDataResponse;
import me.mystream.project.utils.data.UserHistoryState;

public final class HomeLinkClickListener implements View.OnClickListener {
    public final Object fragment;
    public final Object owner;
    public final int kind;

    /**
     * Shortcut for kind 1: stores the layout as owner and the HomeFragment as fragment.
     */
    public HomeLinkClickListener(LinearLayout owner, HomeFragment fragment) {
        super();
        this.kind = 1;
        this.owner = owner;
        this.fragment = fragment;
    }

    /**
     * General form; the caller must choose values whose types match what onClick casts for the
     * given kind.
     */
    public HomeLinkClickListener(Object fragment, Object owner, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects a HomeFragment and a UserHistoryState, 1 a HomeFragment and a
        // LinearLayout, 2 a HomeDataResponse in fragment with an ImageAdapter in owner, and any
        // other kind a Function1 with a HomePageDataResponse. Kind 2 reverses the roles, so
        // fragment there holds data.
        switch (this.kind) {
            case 0:
                HomeFragmentOnViewCreatedKt.navigateToHistory((HomeFragment) this.fragment, (UserHistoryState) this.owner, view);
                break;
            case 1:
                HomeFragmentOnViewCreatedKt.onLayoutClick((HomeFragment) this.fragment, (LinearLayout) this.owner, view);
                break;
            case 2:
                ((ImageAdapter) this.owner).onImageClick((HomeDataResponse) this.fragment, view);
                break;
            default:
                HomeResultBuilder.onResultClick((Function1) this.fragment, (HomePageDataResponse) this.owner, view);
                break;
        }
    }
}
