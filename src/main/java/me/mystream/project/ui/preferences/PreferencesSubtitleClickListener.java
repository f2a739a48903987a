/*
 * Handles clicks on the subtitle encoding and font entries. No kind is passed in: the two
 * constructors differ only in the order of their first two arguments, and that order fixes the
 * kind.
 */
package me.mystream.project.ui.preferences;

/**
 * Preference click listener for subtitle settings; the constructor's argument order selects the kind.
 */
public final class PreferencesSubtitleClickListener implements androidx.preference.Preference.OnPreferenceClickListener {
    public final int kind;
    public final PreferencesSubtitle subtitle;
    public final android.content.SharedPreferences preferences;
    public final androidx.preference.PreferenceScreen screen;

    /**
     * Subtitle first, then SharedPreferences: builds a kind 0 listener that shows the encoding
     * dialog.
     */
    public PreferencesSubtitleClickListener(PreferencesSubtitle subtitle, android.content.SharedPreferences preferences, androidx.preference.PreferenceScreen screen) {
        this.kind = 0;
        this.subtitle = subtitle;
        this.preferences = preferences;
        this.screen = screen;
    }

    /**
     * SharedPreferences first, then subtitle: builds a kind 1 listener that shows the font dialog,
     * so swapping the arguments at a call site changes which dialog opens.
     */
    public PreferencesSubtitleClickListener(android.content.SharedPreferences preferences, PreferencesSubtitle subtitle, androidx.preference.PreferenceScreen screen) {
        this.kind = 1;
        this.preferences = preferences;
        this.subtitle = subtitle;
        this.screen = screen;
    }

    @Override
    public boolean onPreferenceClick(androidx.preference.Preference preference) {
        // Both handlers get their arguments in the same order whichever constructor set them.
        switch (kind) {
            case 0:
                return PreferencesSubtitle.showEncodingDialog(preferences, subtitle, screen, preference);
            default:
                return PreferencesSubtitle.showFontDialog(preferences, subtitle, screen, preference);
        }
    }
}
