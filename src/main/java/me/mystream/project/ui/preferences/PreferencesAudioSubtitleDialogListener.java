/*
 * Receives the choice made in the audio or subtitle selection dialog and hands the
 * SharedPreferences, the same list of choices and the pressed index to the matching handler.
 */
package me.mystream.project.ui.preferences;

/**
 * Dialog item listener for the audio or subtitle selection, selected by kind.
 */
public final class PreferencesAudioSubtitleDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int kind;
    public final android.content.SharedPreferences preferences;
    public final java.util.List items;

    public PreferencesAudioSubtitleDialogListener(android.content.SharedPreferences preferences, java.util.List items, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.items = items;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // which is passed through unchanged, so the handler gets the dialog's own index for the
        // pressed button or row; kind 0 selects audio and any other kind subtitle.
        switch (kind) {
            case 0:
                PreferencesAudio.onAudioSelected(preferences, items, dialog, which);
                break;
            default:
                PreferencesSubtitle.onSubtitleSelected(preferences, items, dialog, which);
                break;
        }
    }
}
