/*
 * Routes a dialog button press about a HomeDataResponse item to AccountFragment or
 * FavoriteFragment. It passes the context and item captured at construction, along with the dialog
 * and button index.
 */
package me.mystream.project.ui.account;

import android.content.Context;
import android.content.DialogInterface;

import me.mystream.project.HomeDataResponse;

public final class HomeResponseDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;
    public final HomeDataResponse response;

    public HomeResponseDialogListener(Context context, HomeDataResponse response, int i) {
        this.kind = i;
        this.context = context;
        this.response = response;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 opens the AniList page through AccountFragment, and every other kind goes to
        // FavoriteFragment's item handler.
        switch (kind) {
            case 0:
                AccountFragment.openAniListPage(context, response, dialog, which);
                break;
            default:
                FavoriteFragment.onItemDialogClick(context, response, dialog, which);
                break;
        }
    }
}
