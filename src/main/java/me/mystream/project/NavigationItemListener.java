/*
 * Item-selected listener for a navigation bar that carries the activity and its NavController into
 * a static MainActivity handler.
 */
package me.mystream.project;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;

/** Forwards navigation item selection to the main activity. */
public final class NavigationItemListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;
    public final NavController controller;
    public final int kind;

    public NavigationItemListener(MainActivity mainActivity, NavController navController, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.controller = navController;
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Kind 0 uses onNavItemSelected and any other value onNavRailItemSelected. The boolean
        // result goes back to the bar, which shows the item as selected only when it is true.
        switch (this.kind) {
            case 0:
                return MainActivity.onNavItemSelected(this.activity, this.controller, item);
            default:
                return MainActivity.onNavRailItemSelected(this.activity, this.controller, item);
        }
    }
}
