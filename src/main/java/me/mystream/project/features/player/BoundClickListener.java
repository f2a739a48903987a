/*
 * Routes a click to one of two static handlers chosen by `kind`. Kind 0 passes the adapter and the
 * stream item to `PlayerAdapter`; any other value passes the button and the fragment to
 * `PlayerFragment`.
 */
package me.mystream.project.features.player;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class BoundClickListener implements View.OnClickListener {
    // Selects which handler receives the click; target and argument are cast per handler.
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Arguments come in the order target, argument, kind; the two objects must fit the casts for
     * the chosen kind, or `onClick` throws `ClassCastException`.
     */
    public BoundClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayerAdapter.onStreamItemClick((PlayerAdapter) this.target, (StreamItem) this.argument, view);
                return;
            default:
                PlayerFragment.onMaterialButtonClick((MaterialButton) this.target, (PlayerFragment) this.argument, view);
                return;
        }
    }
}
