/*
 * Holds one untyped target whose real type depends on kind, letting player and connection dialogs
 * share a button listener.
 */
package me.mystream.project.ui.preferences;

/**
 * Dialog button listener for player or connection dialogs, selected by kind.
 */
public final class PreferencesDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public PreferencesDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // Kinds 0 and 1 need a SharedPreferences target, for the player reset and option dialogs;
        // any other kind needs a PreferencesConnection and runs the restart. A target of the wrong
        // type throws ClassCastException on click, not at construction.
        switch (kind) {
            case 0:
                PreferencesPlayer.onPlayerResetConfirmed((android.content.SharedPreferences) target, dialog, which);
                break;
            case 1:
                PreferencesPlayer$onCreatePreferences$2$1.onOptionSelected((android.content.SharedPreferences) target, dialog, which);
                break;
            default:
                PreferencesConnection.restartApp((PreferencesConnection) target, dialog, which);
                break;
        }
    }
}
