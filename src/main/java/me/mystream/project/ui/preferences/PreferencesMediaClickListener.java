/*
 * Sends clicks on the media screen's entries to PreferencesMedia handlers for storage, download
 * path, history clearing and quality, picking one by kind.
 */
package me.mystream.project.ui.preferences;

/**
 * Preference click listener for the media screen, selected by kind.
 */
public final class PreferencesMediaClickListener implements androidx.preference.Preference.OnPreferenceClickListener {
    public final int kind;
    public final PreferencesMedia media;

    public PreferencesMediaClickListener(PreferencesMedia media, int kind) {
        this.kind = kind;
        this.media = media;
    }

    @Override
    public boolean onPreferenceClick(androidx.preference.Preference preference) {
        // Kinds 0 to 2 map to storage, download path and history clearing; any other value opens
        // the quality handler, which therefore also catches out-of-range kinds.
        switch (kind) {
            case 0:
                return PreferencesMedia.onStorageClick(media, preference);
            case 1:
                return PreferencesMedia.onDownloadPathClick(media, preference);
            case 2:
                return PreferencesMedia.onClearHistoryClick(media, preference);
            default:
                return PreferencesMedia.onQualityClick(media, preference);
        }
    }
}
