/*
 * Routes a click to a handler that also gets a list. Kind 0 goes to the episode-select handler in
 * `PlayerFragment$cacheTask$3`, and every other kind to `PlayerFragment.onListClick`. Both receive
 * the fragment, the list bound at construction and the clicked view.
 */
package me.mystream.project.features.player;

import android.view.View;

import java.util.List;

public final class PlaylistClickListener implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int kind;
    public final PlayerFragment fragment;
    public final List list;

    public PlaylistClickListener(PlayerFragment playerFragment, List list, int i) {
        this.kind = i;
        this.fragment = playerFragment;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayerFragment$cacheTask$3.onEpisodeSelectClick(this.fragment, this.list, view);
                return;
            default:
                PlayerFragment.onListClick(this.fragment, this.list, view);
                return;
        }
    }
}
