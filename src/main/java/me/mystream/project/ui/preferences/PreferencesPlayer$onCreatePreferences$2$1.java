package me.mystream.project.ui.preferences;

/**
 * The double-tap gesture row's dialog in PreferencesPlayer: the picked gesture and Cancel, for the
 * listeners that name them.
 */
public final class PreferencesPlayer$onCreatePreferences$2$1 {
    private PreferencesPlayer$onCreatePreferences$2$1() {
    }

    public static void onOptionSelected(android.content.SharedPreferences preferences, android.content.DialogInterface dialog, int which) {
        PreferencesPlayer.saveDoubleTapGesture(preferences, dialog, which);
    }

    public static void onDialogClick(android.content.DialogInterface dialog, int which) {
        PreferencesPlayer.dismissDialog(dialog, which);
    }
}
