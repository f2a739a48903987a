/*
 * Answers the buttons of the player seek dialog, passing on the SharedPreferences, the SeekBar,
 * the preference screen and the PreferencesPlayer captured when the listener was built.
 */
package me.mystream.project.ui.preferences;

/**
 * Dialog button listener for the player seek bar dialog, selected by kind.
 */
public final class PreferencesPlayerDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int kind;
    public final android.content.SharedPreferences preferences;
    /**
     * SeekBar captured at construction and handed to the handler on each click.
     */
    public final android.widget.SeekBar bar;
    public final androidx.preference.PreferenceScreen screen;
    public final PreferencesPlayer player;

    public PreferencesPlayerDialogListener(android.content.SharedPreferences preferences, android.widget.SeekBar bar, androidx.preference.PreferenceScreen screen, PreferencesPlayer player, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.bar = bar;
        this.screen = screen;
        this.player = player;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // Kind 0 confirms the dialog and any other kind resets it; both handlers get the same
        // captured objects, so only kind differs between the two buttons.
        switch (kind) {
            case 0:
                PreferencesPlayer.onSeekDialogConfirm(preferences, bar, screen, player, dialog, which);
                break;
            default:
                PreferencesPlayer.onSeekDialogReset(preferences, bar, screen, player, dialog, which);
                break;
        }
    }
}
