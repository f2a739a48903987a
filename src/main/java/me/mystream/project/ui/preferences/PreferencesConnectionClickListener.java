/*
 * Handles edit and reset clicks on a connection host entry, capturing the PreferencesConnection,
 * the preference key, the SharedPreferences and the host preference when it is built.
 */
package me.mystream.project.ui.preferences;

/**
 * Preference click listener for a connection host entry, selected by kind.
 */
public final class PreferencesConnectionClickListener implements androidx.preference.Preference.OnPreferenceClickListener {
    public final int kind;
    public final PreferencesConnection connection;
    public final String key;
    public final android.content.SharedPreferences preferences;
    /**
     * Stored host preference, kept apart from the clicked preference that onPreferenceClick
     * receives; both reach the handler.
     */
    public final androidx.preference.Preference preference;

    public PreferencesConnectionClickListener(PreferencesConnection connection, String key, android.content.SharedPreferences preferences, androidx.preference.Preference preference, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.key = key;
        this.preferences = preferences;
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceClick(androidx.preference.Preference preference) {
        // Kind 0 edits the host and any other kind resets it; the captured this.preference is
        // passed before the clicked preference, in that order.
        switch (kind) {
            case 0:
                return PreferencesConnection.onHostEditClick(connection, key, preferences, this.preference, preference);
            default:
                return PreferencesConnection.onHostResetClick(connection, key, preferences, this.preference, preference);
        }
    }
}
