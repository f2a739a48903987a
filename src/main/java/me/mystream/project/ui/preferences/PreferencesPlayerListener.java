/*
 * Serves a player preference as both click and change listener, forwarding each event with the
 * captured SharedPreferences and PreferencesPlayer. It has no kind, so each event type always goes
 * to one fixed handler.
 */
package me.mystream.project.ui.preferences;

/**
 * Click and change listener for a player preference.
 */
public final class PreferencesPlayerListener implements androidx.preference.Preference.OnPreferenceClickListener, androidx.preference.Preference.OnPreferenceChangeListener {
    public final android.content.SharedPreferences preferences;
    public final PreferencesPlayer player;

    public PreferencesPlayerListener(android.content.SharedPreferences preferences, PreferencesPlayer player) {
        this.preferences = preferences;
        this.player = player;
    }

    @Override
    public boolean onPreferenceChange(androidx.preference.Preference preference, Object newValue) {
        // The handler's boolean tells the preference framework whether to store newValue.
        return PreferencesPlayer.onPlayerPreferenceChange(preferences, player, preference, newValue);
    }

    @Override
    public boolean onPreferenceClick(androidx.preference.Preference preference) {
        return PreferencesPlayer.onPlayerPreferenceClick(preferences, player, preference);
    }
}
