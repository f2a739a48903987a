package me.mystream.project.features.player;

import android.view.View;

/** The download chip's click of PlayerFragment.setDownloadFunc, for the listener that names it. */
public final class PlayerFragment$setDownloadFunc$1 {
    private PlayerFragment$setDownloadFunc$1() {
    }

    public static void onDownloadClicked(PlayerFragment fragment, View view) {
        PlayerFragmentDownloadKt.onDownloadClicked(fragment, view);
    }
}
