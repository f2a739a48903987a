/*
 * Serves as the single click listener type for the account preferences, holding the
 * PreferencesAccount and a kind that picks the handler. The handler's boolean becomes the
 * listener's return value, which the preference framework uses to decide whether the click was
 * handled.
 */
package me.mystream.project.ui.preferences;

/**
 * Preference click listener for the account screen, selected by kind.
 */
public final class PreferencesAccountClickListener implements androidx.preference.Preference.OnPreferenceClickListener {
    public final int kind;
    public final PreferencesAccount account;

    public PreferencesAccountClickListener(PreferencesAccount account, int kind) {
        this.kind = kind;
        this.account = account;
    }

    @Override
    public boolean onPreferenceClick(androidx.preference.Preference preference) {
        // Kinds 0 to 4 map to the listed handlers; any other value, including negatives, opens the
        // AniList login.
        switch (kind) {
            case 0:
                return PreferencesAccount.onMainLogoutClick(account, preference);
            case 1:
                return PreferencesAccount.onDisqusLoginClick(account, preference);
            case 2:
                return PreferencesAccount.onDisqusLogoutClick(account, preference);
            case 3:
                return PreferencesAccount.onDisqusAccountClick(account, preference);
            case 4:
                return PreferencesAccount.onAniListLogoutClick(account, preference);
            default:
                return PreferencesAccount.onAniListLoginClick(account, preference);
        }
    }
}
