/*
 * Turns clicks on the account screen's views into navigation calls on AccountFragment. One
 * listener class serves eleven handler methods: each instance holds the fragment and a kind code
 * that picks the static open method to run with the clicked view.
 */
package me.mystream.project.ui.account;

import android.view.View;

public final class AccountClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountFragment fragment;

    public AccountClickListener(AccountFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 9 map one-to-one onto the named methods, and any value outside that range,
        // such as 10 or -1, opens favorites. Codes 1, 3 and 4 all reach a My Activity method, and
        // they differ by which view launched it.
        switch (kind) {
            case 0:
                AccountFragment.openLibraryPage(fragment, view);
                break;
            case 1:
                AccountFragment.openMyActivityFromHeader(fragment, view);
                break;
            case 2:
                AccountFragment.openSettingsPage(fragment, view);
                break;
            case 3:
                AccountFragment.openMyActivity(fragment, view);
                break;
            case 4:
                AccountFragment.openMyActivityFromCard(fragment, view);
                break;
            case 5:
                AccountFragment.openNotifications(fragment, view);
                break;
            case 6:
                AccountFragment.openAccountSettings(fragment, view);
                break;
            case 7:
                AccountFragment.openProfileSettings(fragment, view);
                break;
            case 8:
                AccountFragment.openLibraryTab(fragment, view);
                break;
            case 9:
                AccountFragment.openHistory(fragment, view);
                break;
            default:
                AccountFragment.openFavorites(fragment, view);
                break;
        }
    }
}
