package me.mystream.project.ui.preferences;

/**
 * The long-press speed row's dialog in PreferencesPlayer: its Done and Cancel, for the listeners
 * that name them.
 */
public final class PreferencesPlayer$onCreatePreferences$3$1 {
    private PreferencesPlayer$onCreatePreferences$3$1() {
    }

    public static void onPreferenceChanged(android.content.SharedPreferences preferences, kotlin.jvm.internal.Ref.FloatRef speed, me.mystream.project.ui.CustomSwitchPreference longPressPref, PreferencesPlayer player, android.content.DialogInterface dialog, int which) {
        PreferencesPlayer.saveLongPressSpeed(preferences, speed, longPressPref, player, dialog, which);
    }

    public static void onDialogClick(android.content.DialogInterface dialog, int which) {
        PreferencesPlayer.dismissDialog(dialog, which);
    }
}
