/*
 * Forwards a button press in one of the account logout dialogs to the matching confirmation
 * handler on PreferencesAccount, passing the dialog and the pressed button index unchanged.
 */
package me.mystream.project.ui.preferences;

/**
 * Dialog button listener for the account logout dialogs, selected by kind.
 */
public final class PreferencesAccountDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int kind;
    public final PreferencesAccount account;

    public PreferencesAccountDialogListener(PreferencesAccount account, int kind) {
        this.kind = kind;
        this.account = account;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // Kind 0 confirms the Disqus logout and kind 1 the main logout; any other value is treated
        // as the AniList logout.
        switch (kind) {
            case 0:
                PreferencesAccount.onDisqusLogoutConfirmed(account, dialog, which);
                break;
            case 1:
                PreferencesAccount.handleMainLogoutConfirmed(account, dialog, which);
                break;
            default:
                PreferencesAccount.onAniListLogoutConfirmed(account, dialog, which);
                break;
        }
    }
}
