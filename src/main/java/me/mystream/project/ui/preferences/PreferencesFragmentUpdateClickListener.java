/*
 * Lets a download layout in the preferences fragment and the update screen's download button share
 * one View.OnClickListener. It keeps three untyped objects whose types are fixed by kind and casts
 * them only when a click arrives.
 */
package me.mystream.project.ui.preferences;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import kotlin.Pair;

import me.mystream.project.utils.NetworkCore;

/**
 * Click listener for the download layout or the update button, selected by kind.
 */
public final class PreferencesFragmentUpdateClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object secondary;
    public final Object tertiary;

    public PreferencesFragmentUpdateClickListener(int kind, Object target, Object secondary, Object tertiary) {
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public void onClick(android.view.View view) {
        // Kind 0 needs a kotlin Pair, a LinearLayout and the PreferencesFragment; any other kind
        // needs a PreferencesUpdate, a NetworkCore.ServerStatus and a MaterialButton, or the casts
        // throw ClassCastException.
        switch (kind) {
            case 0:
                PreferencesFragment.onDownloadLayoutClick((Pair) target,
                        (LinearLayout) secondary,
                        (PreferencesFragment) tertiary,
                        view);
                break;
            default:
                PreferencesUpdate.onDownloadClick((PreferencesUpdate) target,
                        (NetworkCore.ServerStatus) secondary,
                        (MaterialButton) tertiary,
                        view);
                break;
        }
    }
}
