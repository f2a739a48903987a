/*
 * Opens one of the two host priority pickers on the connection screen, depending on the kind given
 * at construction.
 */
package me.mystream.project.ui.preferences;

/**
 * Preference click listener for the connection screen, selected by kind.
 */
public final class PreferencesConnectionItemClickListener implements androidx.preference.Preference.OnPreferenceClickListener {
    public final int kind;
    public final PreferencesConnection connection;

    public PreferencesConnectionItemClickListener(PreferencesConnection connection, int kind) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public boolean onPreferenceClick(androidx.preference.Preference preference) {
        // Kind 0 is the stream host priority and every other value, not just 1, the main host
        // priority; the handler's boolean is returned as the click result.
        switch (kind) {
            case 0:
                return PreferencesConnection.onStreamHostPriorityClick(connection, preference);
            default:
                return PreferencesConnection.onMainHostPriorityClick(connection, preference);
        }
    }
}
