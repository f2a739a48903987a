/*
 * Dispatches a dialog dismissal to BrowserActivity's popup handler or to DialogChromecast, chosen
 * by kind. The untyped target is cast to match when the dialog closes.
 */
package me.mystream.project.ui;

import android.content.DialogInterface;

import me.mystream.project.ui.cast.DialogChromecast;

public final class CastDialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public CastDialogDismissListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Kind 0 expects a BrowserActivity, and any other value expects a DialogChromecast.
        switch (kind) {
            case 0:
                BrowserActivity.onPopupDismissed((BrowserActivity) target, dialog);
                break;
            default:
                DialogChromecast.handleDismiss((DialogChromecast) target, dialog);
                break;
        }
    }
}
