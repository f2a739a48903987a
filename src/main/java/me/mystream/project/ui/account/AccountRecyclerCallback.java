/*
 * Adapts AccountFragment's item handlers to a Kotlin one-argument function, so a list can call
 * back with the clicked item while reusing the captured fragment and RecyclerView. Kind 0 treats
 * the argument as a subscribed item, and any other kind treats it as a history item.
 */
package me.mystream.project.ui.account;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import me.mystream.project.ui.home.ClickCallback;

public final class AccountRecyclerCallback implements Function1 {
    public final int kind;
    public final AccountFragment fragment;
    public final RecyclerView view;

    public AccountRecyclerCallback(AccountFragment fragment, RecyclerView view, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return AccountFragment.onSubscribedItemClick(fragment, view, (ClickCallback) obj);
            default:
                return AccountFragment.onHistoryItemClick(fragment, view, (HistoryClickCallback) obj);
        }
    }
}
