/*
 * Implements both change and click listening for the notification screen. A change always goes to
 * the foreground service handler whatever the kind, while a click is routed by kind.
 */
package me.mystream.project.ui.preferences;

/**
 * Change and click listener for the notification screen; clicks are selected by kind.
 */
public final class PreferencesNotificationListener implements androidx.preference.Preference.OnPreferenceChangeListener, androidx.preference.Preference.OnPreferenceClickListener {
    public final int kind;
    public final PreferencesNotification notification;

    public PreferencesNotificationListener(PreferencesNotification notification, int kind) {
        this.kind = kind;
        this.notification = notification;
    }

    @Override
    public boolean onPreferenceChange(androidx.preference.Preference preference, Object newValue) {
        // kind is ignored here, so every instance used as a change listener acts on the foreground
        // service setting.
        return PreferencesNotification.onForegroundServiceChange(notification, preference, newValue);
    }

    @Override
    public boolean onPreferenceClick(androidx.preference.Preference preference) {
        // Kind 1 opens the notification settings and 2 battery optimization; 0 and any other value
        // open the notification history.
        switch (kind) {
            case 1:
                return PreferencesNotification.onNotificationSettingsClick(notification, preference);
            case 2:
                return PreferencesNotification.onBatteryOptimizeClick(notification, preference);
            default:
                return PreferencesNotification.onNotificationHistoryClick(notification, preference);
        }
    }
}
