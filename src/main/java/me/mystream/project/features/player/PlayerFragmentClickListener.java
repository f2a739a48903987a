/*
 * Sends a click to one of two `PlayerFragment` handlers along with the bound fragment and the
 * clicked view; kind 0 picks the first, every other value the second.
 */
package me.mystream.project.features.player;

import android.view.View;

public final class PlayerFragmentClickListener implements View.OnClickListener {
    // Selects which fragment handler receives the click.
    public final int kind;
    public final PlayerFragment fragment;

    public PlayerFragmentClickListener(PlayerFragment playerFragment, int i) {
        this.kind = i;
        this.fragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayerFragment.onFragmentClick0(this.fragment, view);
                return;
            default:
                PlayerFragment.onFragmentClick1(this.fragment, view);
                return;
        }
    }
}
