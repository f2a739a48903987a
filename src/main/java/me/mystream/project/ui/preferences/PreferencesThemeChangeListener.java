/*
 * Forwards theme screen changes to PreferencesTheme, picking the theme or dynamic color handler by
 * kind.
 */
package me.mystream.project.ui.preferences;

/**
 * Preference change listener for the theme screen, selected by kind.
 */
public final class PreferencesThemeChangeListener implements androidx.preference.Preference.OnPreferenceChangeListener {
    public final int kind;
    public final PreferencesTheme theme;

    public PreferencesThemeChangeListener(PreferencesTheme theme, int kind) {
        this.kind = kind;
        this.theme = theme;
    }

    @Override
    public boolean onPreferenceChange(androidx.preference.Preference preference, Object newValue) {
        // Kind 0 handles the theme choice and any other kind the dynamic color switch; the
        // handler's boolean tells the framework whether to store newValue.
        switch (kind) {
            case 0:
                return PreferencesTheme.onThemeChange(theme, preference, newValue);
            default:
                return PreferencesTheme.onDynamicColorChange(theme, preference, newValue);
        }
    }
}
