/*
 * Shares one listener type between the audio and subtitle screens. Both need the same
 * SharedPreferences and list of choices, and the kind decides whether a click opens the audio or
 * the subtitle dialog.
 */
package me.mystream.project.ui.preferences;

/**
 * Preference click listener for the audio or subtitle selection, selected by kind.
 */
public final class PreferencesAudioSubtitleClickListener implements androidx.preference.Preference.OnPreferenceClickListener {
    public final int kind;
    public final android.content.SharedPreferences preferences;
    public final java.util.List items;

    public PreferencesAudioSubtitleClickListener(android.content.SharedPreferences preferences, java.util.List items, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.items = items;
    }

    @Override
    public boolean onPreferenceClick(androidx.preference.Preference preference) {
        // Kind 0 goes to the audio dialog; every other kind goes to the subtitle dialog.
        switch (kind) {
            case 0:
                return PreferencesAudio.showAudioDialog(preferences, items, preference);
            default:
                return PreferencesSubtitle.showSubtitleDialog(preferences, items, preference);
        }
    }
}
