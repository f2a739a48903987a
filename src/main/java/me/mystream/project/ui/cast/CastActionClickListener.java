/*
 * Click listener whose fixed kind picks the handler for the clicked view: kind 0 goes to
 * FragmentWebCast.onDisconnectClick, and every other value goes to LibraryFragment.onActionClick.
 */
package me.mystream.project.ui.cast;

import android.view.View;

import me.mystream.project.ui.library.LibraryFragment;

public final class CastActionClickListener implements View.OnClickListener {
    public final int kind;

    public CastActionClickListener(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is singled out, so any other number, negatives included, takes the library path.
        switch (this.kind) {
            case 0:
                FragmentWebCast.onDisconnectClick(view);
                break;
            default:
                LibraryFragment.onActionClick(view);
                break;
        }
    }
}
