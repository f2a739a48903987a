/*
 * Passes any click to `PlayerMiniFragment`'s static handler and keeps no state of its own.
 */
package me.mystream.project.features.player;

import android.view.View;

public final class MiniPlayerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        PlayerMiniFragment.onMiniPlayerClick(view);
    }
}
