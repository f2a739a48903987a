/*
 * Closes a subtitle dialog when a button is pressed, with no captured state beyond the kind.
 */
package me.mystream.project.ui.preferences;

/**
 * Dialog button listener for subtitle dialogs, selected by kind.
 */
public final class PreferencesSubtitleDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int kind;

    public PreferencesSubtitleDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // Kind 0 dismisses the dialog; any other value cancels it, so each button needs its own
        // instance.
        switch (kind) {
            case 0:
                PreferencesSubtitle.dismissDialog(dialog, which);
                break;
            default:
                PreferencesSubtitle.cancelDialog(dialog, which);
                break;
        }
    }
}
