/*
 * Carries a selection from one of the host priority dialogs to PreferencesConnection, together
 * with the SharedPreferences, the ArrayList of hosts shown, the preference to update, the dialog
 * and the pressed index.
 */
package me.mystream.project.ui.preferences;

/**
 * Dialog button listener for the connection host dialogs, selected by kind.
 */
public final class PreferencesConnectionDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int kind;
    public final PreferencesConnection connection;
    public final android.content.SharedPreferences preferences;
    /**
     * Held by reference rather than copied, so changes made to this ArrayList elsewhere are seen
     * when the click arrives.
     */
    public final java.util.ArrayList items;
    public final androidx.preference.Preference preference;

    public PreferencesConnectionDialogListener(PreferencesConnection connection, android.content.SharedPreferences preferences, java.util.ArrayList items, androidx.preference.Preference preference, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.preferences = preferences;
        this.items = items;
        this.preference = preference;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // Kind 0 handles the stream host choice; any other kind goes to the main host save
        // handler.
        switch (kind) {
            case 0:
                PreferencesConnection.onStreamHostSelected(connection, preferences, items, preference, dialog, which);
                break;
            default:
                PreferencesConnection.saveMainHost$lambda$2(connection, preferences, items, preference, dialog, which);
                break;
        }
    }
}
