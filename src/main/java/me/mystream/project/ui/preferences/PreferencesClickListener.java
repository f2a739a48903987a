/*
 * Dispatches clicks on the main settings entries to per-section handlers on Preferences, so each
 * entry needs only a listener built with its own kind instead of a separate class. The handler's
 * result is returned directly to the preference framework.
 */
package me.mystream.project.ui.preferences;

/**
 * Preference click listener for the main settings screen, selected by kind.
 */
public final class PreferencesClickListener implements androidx.preference.Preference.OnPreferenceClickListener {
    public final int kind;
    public final Preferences preferences;

    public PreferencesClickListener(Preferences preferences, int kind) {
        this.kind = kind;
        this.preferences = preferences;
    }

    @Override
    public boolean onPreferenceClick(androidx.preference.Preference preference) {
        // Kinds 0 to 6 cover account through player, in the alphabetical order of the handler
        // names; any other value, not only 7, opens the subtitle section.
        switch (kind) {
            case 0:
                return Preferences.onAccountClick(preferences, preference);
            case 1:
                return Preferences.onAudioClick(preferences, preference);
            case 2:
                return Preferences.onConnectionClick(preferences, preference);
            case 3:
                return Preferences.onDataClick(preferences, preference);
            case 4:
                return Preferences.onMediaClick(preferences, preference);
            case 5:
                return Preferences.onNotificationClick(preferences, preference);
            case 6:
                return Preferences.onPlayerClick(preferences, preference);
            default:
                return Preferences.onSubtitleClick(preferences, preference);
        }
    }
}
