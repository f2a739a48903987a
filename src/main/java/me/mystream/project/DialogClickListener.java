/*
 * One dialog listener class reused across many screens. The constructor stores only an integer
 * kind, and each click is routed by that integer to a single static handler, which receives the
 * dialog and the clicked button or item index unchanged. The class holds no other state, so one
 * instance serves one handler, and a dialog with both positive and negative buttons needs two
 * instances with different kinds. The meaning of each number is fixed only by this switch, so
 * changing a case changes what every existing kind value does.
 */
package me.mystream.project;

import android.content.DialogInterface;

import me.mystream.project.features.player.utils.StreamPriorityDialogHelper;
import me.mystream.project.ui.account.AccountFragment;
import me.mystream.project.ui.account.FavoriteFragment;
import me.mystream.project.ui.account.HistoryFragment;
import me.mystream.project.ui.account.SubscribeFragment;
import me.mystream.project.ui.cast.DialogChromecast;
import me.mystream.project.ui.downloader.DialogDownloader;
import me.mystream.project.ui.library.LibraryFragment;
import me.mystream.project.ui.preferences.PreferencesAudio;
import me.mystream.project.ui.preferences.PreferencesConnection;
import me.mystream.project.ui.preferences.PreferencesDecoder;
import me.mystream.project.ui.preferences.PreferencesPlayer;
import me.mystream.project.ui.preferences.PreferencesPlayer$onCreatePreferences$2$1;
import me.mystream.project.ui.preferences.PreferencesPlayer$onCreatePreferences$3$1;
import me.mystream.project.ui.preferences.PreferencesPlayer$onCreatePreferences$6$1;
import me.mystream.project.ui.preferences.PreferencesSubtitle;

/** Shared dialog click listener; {@code kind} selects the screen's handler. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The numbered cases run from 0 to 28 and default handles everything else, so kind 29 and
        // stray values such as 40 or -1 all end up in PreferencesSubtitle.onDialogNegativeClick.
        switch (this.kind) {
            case 0:
                // The second argument is the Android which value: a negative button constant for
                // button clicks, or a zero-based position for list items.
                MainActivity.onDialogPositiveClick(dialogInterface, i);
                break;
            case 1:
                MainActivity.onDialogNegativeClick(dialogInterface, i);
                break;
            case 2:
                // Kinds 2 and 3 split StreamPriorityDialogHelper's positive and negative clicks,
                // the same pairing that kinds 0 and 1 use for MainActivity.
                StreamPriorityDialogHelper.onPositiveClick(dialogInterface, i);
                break;
            case 3:
                StreamPriorityDialogHelper.onNegativeClick(dialogInterface, i);
                break;
            case 4:
                // Kinds 4 to 7 give AccountFragment separate positive, negative, neutral and item
                // handlers.
                AccountFragment.onDialogPositiveClick(dialogInterface, i);
                break;
            case 5:
                AccountFragment.onDialogNegativeClick(dialogInterface, i);
                break;
            case 6:
                AccountFragment.onDialogNeutralClick(dialogInterface, i);
                break;
            case 7:
                AccountFragment.onDialogItemClick(dialogInterface, i);
                break;
            case 8:
                FavoriteFragment.onDialogPositiveClick(dialogInterface, i);
                break;
            case 9:
                FavoriteFragment.onDialogNegativeClick(dialogInterface, i);
                break;
            case 10:
                // Screens with a single handler, such as HistoryFragment here, use one kind, so
                // that handler gets clicks from every button the instance is set on.
                HistoryFragment.onDialogClick(dialogInterface, i);
                break;
            case 11:
                SubscribeFragment.onDialogClick(dialogInterface, i);
                break;
            case 12:
                DialogChromecast.onDialogClick(dialogInterface, i);
                break;
            case 13:
                DialogDownloader.onDialogPositiveClick(dialogInterface, i);
                break;
            case 14:
                DialogDownloader.onDialogNegativeClick(dialogInterface, i);
                break;
            case 15:
                LibraryFragment.onDialogClick(dialogInterface, i);
                break;
            case 16:
                PreferencesAudio.onDialogClick(dialogInterface, i);
                break;
            case 17:
                PreferencesConnection.onDialogPositiveClick(dialogInterface, i);
                break;
            case 18:
                PreferencesConnection.onDialogNegativeClick(dialogInterface, i);
                break;
            case 19:
                PreferencesDecoder.onDialogClick(dialogInterface, i);
                break;
            case 20:
                // Kinds 20 to 24 cover five PreferencesPlayer handlers, and kinds 25 to 27 go to
                // three further PreferencesPlayer$onCreatePreferences classes.
                PreferencesPlayer.onDialogPositiveClick(dialogInterface, i);
                break;
            case 21:
                PreferencesPlayer.onDialogNegativeClick(dialogInterface, i);
                break;
            case 22:
                PreferencesPlayer.onDialogNeutralClick(dialogInterface, i);
                break;
            case 23:
                PreferencesPlayer.onDialogItemClick(dialogInterface, i);
                break;
            case 24:
                PreferencesPlayer.onDialogDismissClick(dialogInterface, i);
                break;
            case 25:
                PreferencesPlayer$onCreatePreferences$2$1.onDialogClick(dialogInterface, i);
                break;
            case 26:
                PreferencesPlayer$onCreatePreferences$3$1.onDialogClick(dialogInterface, i);
                break;
            case 27:
                PreferencesPlayer$onCreatePreferences$6$1.onDialogClick(dialogInterface, i);
                break;
            case 28:
                // Kind 28 is the last numbered case; the negative subtitle handler below is
                // reached only through default.
                PreferencesSubtitle.onDialogPositiveClick(dialogInterface, i);
                break;
            default:
                PreferencesSubtitle.onDialogNegativeClick(dialogInterface, i);
                break;
        }
    }
}
