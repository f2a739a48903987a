package me.mystream.project.ui.preferences;

/**
 * Change listener for a player option (target is SharedPreferences) or click listener
 * for the UI screen (target is PreferencesUi).
 */
public final class PreferencesUiListener implements androidx.preference.Preference.OnPreferenceChangeListener, androidx.preference.Preference.OnPreferenceClickListener {
    /**
     * A SharedPreferences supports only onPreferenceChange and a PreferencesUi only
     * onPreferenceClick. Calling the other method throws a ClassCastException, and nothing checks
     * this at construction.
     */
    public final Object target;

    public PreferencesUiListener(Object target) {
        this.target = target;
    }

    @Override
    public boolean onPreferenceChange(androidx.preference.Preference preference, Object newValue) {
        return PreferencesPlayer.onPlayerOptionChange((android.content.SharedPreferences) target, preference, newValue);
    }

    @Override
    public boolean onPreferenceClick(androidx.preference.Preference preference) {
        return PreferencesUi.onUiPreferenceClick((PreferencesUi) target, preference);
    }
}
