/*
 * Passes each PlayerView controller visibility change, unchanged, to `PlayerFragment`'s static
 * handler.
 */
package me.mystream.project.features.player;

import androidx.media3.ui.PlayerView;

public final class ControllerVisibilityDispatcher implements PlayerView.ControllerVisibilityListener {
    @Override
    public final void onVisibilityChanged(int i) {
        PlayerFragment.onControllerVisibilityChanged(i);
    }
}
