package me.mystream.project.ui.preferences;

/** The fast-seek row's dialog in PreferencesPlayer: its Cancel, for the listener that names it. */
public final class PreferencesPlayer$onCreatePreferences$6$1 {
    private PreferencesPlayer$onCreatePreferences$6$1() {
    }

    public static void onDialogClick(android.content.DialogInterface dialog, int which) {
        PreferencesPlayer.dismissDialog(dialog, which);
    }
}
