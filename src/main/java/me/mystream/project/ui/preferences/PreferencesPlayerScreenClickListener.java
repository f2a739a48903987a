/*
 * Handles clicks on a player seek setting, capturing the preference screen, a position, the
 * PreferencesPlayer and the SharedPreferences and passing all of them with the clicked preference
 * to the handler.
 */
package me.mystream.project.ui.preferences;

/**
 * Preference click listener for player seek settings, selected by kind.
 */
public final class PreferencesPlayerScreenClickListener implements androidx.preference.Preference.OnPreferenceClickListener {
    public final int kind;
    public final androidx.preference.PreferenceScreen screen;
    /**
     * Int captured at construction and passed to the handler unchanged; this class gives it no
     * meaning and checks no range.
     */
    public final int position;
    public final PreferencesPlayer player;
    public final android.content.SharedPreferences preferences;

    public PreferencesPlayerScreenClickListener(androidx.preference.PreferenceScreen screen, int position, PreferencesPlayer player, android.content.SharedPreferences preferences, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.position = position;
        this.player = player;
        this.preferences = preferences;
    }

    @Override
    public boolean onPreferenceClick(androidx.preference.Preference preference) {
        // Kind 0 goes to the value handler; any other kind goes to the reset handler.
        switch (kind) {
            case 0:
                return PreferencesPlayer.onSeekValueClick(screen, position, player, preferences, preference);
            default:
                return PreferencesPlayer.onSeekResetClick(screen, position, player, preferences, preference);
        }
    }
}
