/*
 * Runnable that shows or hides a navigation bar view later, by passing the stored view to a static
 * MainActivity call when run.
 */
package me.mystream.project;

import com.google.android.material.navigation.NavigationBarView;

/** Posted update of a navigation bar view. */
public final class NavigationViewRunnable implements Runnable {
    public final int kind;
    public final NavigationBarView view;

    public NavigationViewRunnable(NavigationBarView navigationBarView, int i) {
        this.kind = i;
        this.view = navigationBarView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 shows the view, and any other value hides it.
        switch (this.kind) {
            case 0:
                MainActivity.showNavigationView(this.view);
                break;
            default:
                MainActivity.hideNavigationView(this.view);
                break;
        }
    }
}
