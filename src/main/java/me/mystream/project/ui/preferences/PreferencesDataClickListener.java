/*
 * Routes clicks on the data screen's backup, restore and clear cache entries to PreferencesData,
 * returning each handler's result to the preference framework.
 */
package me.mystream.project.ui.preferences;

/**
 * Preference click listener for the data screen, selected by kind.
 */
public final class PreferencesDataClickListener implements androidx.preference.Preference.OnPreferenceClickListener {
    public final int kind;
    public final PreferencesData data;

    public PreferencesDataClickListener(PreferencesData data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public boolean onPreferenceClick(androidx.preference.Preference preference) {
        // Kind 0 is backup and 1 restore; any other value clears the cache, so an unexpected kind
        // still triggers a clear.
        switch (kind) {
            case 0:
                return PreferencesData.onBackupClick(data, preference);
            case 1:
                return PreferencesData.onRestoreClick(data, preference);
            default:
                return PreferencesData.onClearCacheClick(data, preference);
        }
    }
}
