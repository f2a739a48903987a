/*
 * Serves dialog button clicks for four screens (account, favorites, subscriptions and the
 * downloader), each needing up to three captured values of different types. The values are kept as
 * plain Objects in fixed slots. The kind code decides how each slot is cast and which static
 * handler receives them, along with the dialog and button index.
 */
package me.mystream.project.ui.account;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import me.mystream.project.HomeDataResponse;
import me.mystream.project.databinding.FragmentHomeCollectionBinding;
import me.mystream.project.ui.downloader.DialogDownloader;
import me.mystream.project.ui.home.ClickCallback;

public final class AccountDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike the sibling listeners, this constructor takes kind first. The three objects must come
     * in the order the chosen handler expects; for example, kind 3 needs two Spinners and then the
     * DialogDownloader.
     */
    public AccountDialogClickListener(int i, Object first, Object second, Object third) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any value other than 0, 1 or 2 is treated as the downloader case.
        switch (kind) {
            case 0:
                AccountFragment.unsubscribeItem((ClickCallback) first, (RecyclerView) second, (Context) third, dialog, which);
                break;
            case 1:
                FavoriteFragment.onFavoriteDialogClick((FavoriteFragment) first, (HomeDataResponse) second, (Context) third, dialog, which);
                break;
            case 2:
                SubscribeFragment.confirmUnsubscribe((ClickCallback) first, (FragmentHomeCollectionBinding) second, (MaterialAlertDialogBuilder) third, dialog, which);
                break;
            default:
                DialogDownloader.onDownloadDialogClick((Spinner) first, (Spinner) second, (DialogDownloader) third, dialog, which);
                break;
        }
    }
}
