/*
 * Dispatches a dialog button click to a BrowserActivity or a TrackSelectionDialogFragment, chosen
 * by the kind given at construction, and hands on the dialog and pressed button index. The target
 * is stored as Object and cast at click time.
 */
package me.mystream.project.ui;

import android.content.DialogInterface;

import me.mystream.project.features.player.dialogs.TrackSelectionDialogFragment;

public final class BrowserDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public BrowserDialogClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 needs a BrowserActivity target and any other kind a TrackSelectionDialogFragment,
        // or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                BrowserActivity.onPopupPositiveClick((BrowserActivity) target, dialog, which);
                break;
            default:
                TrackSelectionDialogFragment.onTrackDialogClick((TrackSelectionDialogFragment) target, dialog, which);
                break;
        }
    }
}
