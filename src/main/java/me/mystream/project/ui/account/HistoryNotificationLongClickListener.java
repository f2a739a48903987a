/*
 * Handles long presses on history entries and notifications. Kind 0 asks HistoryFragment to show
 * its delete dialog for a UserHistoryState, and any other kind hands a notification history record
 * to NotificationAdapter. Target and item are untyped and are cast when the press arrives.
 */
package me.mystream.project.ui.account;

import android.view.View;

import me.mystream.project.features.notification.data.NotificationData;
import me.mystream.project.ui.notifications.NotificationAdapter;
import me.mystream.project.utils.data.UserHistoryState;

public final class HistoryNotificationLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public HistoryNotificationLongClickListener(Object target, Object item, int i) {
        this.kind = i;
        this.target = target;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                return HistoryFragment.showDeleteHistoryDialog((HistoryFragment) target, (UserHistoryState) item, view);
            default:
                return NotificationAdapter.onNotificationLongClick((NotificationAdapter) target, (NotificationData.NotificationHistory) item, view);
        }
    }
}
