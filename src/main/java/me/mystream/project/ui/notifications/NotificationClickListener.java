/*
 * Routes a view click to one of two static handlers, passing along three untyped captured objects
 * plus the clicked view. Kind 0 serves a notification history row and any other kind a setup
 * screen button. The meaning and required type of target, secondary and tertiary depend entirely
 * on the kind.
 */
package me.mystream.project.ui.notifications;

/**
 * Click listener for a notification history item or the setup screen, selected by kind.
 */
public final class NotificationClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object secondary;
    public final Object tertiary;

    public NotificationClickListener(int kind, Object target, Object secondary, Object tertiary) {
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public void onClick(android.view.View view) {
        // For kind 0 the objects must be a NotificationHistory, its view holder and the adapter;
        // otherwise they must be a NavController, NavOptions and the setup binding, in that order,
        // or the casts throw ClassCastException at click time.
        switch (kind) {
            case 0:
                NotificationAdapter.onHistoryItemClick((me.mystream.project.features.notification.data.NotificationData.NotificationHistory) target,
                        (NotificationAdapter.NotificationViewHolder) secondary,
                        (NotificationAdapter) tertiary,
                        view);
                break;
            default:
                me.mystream.project.ui.setup.FragmentSetup.onSetupButtonClick((androidx.navigation.NavController) target,
                        (androidx.navigation.NavOptions) secondary,
                        (me.mystream.project.databinding.FragmentSetupBinding) tertiary,
                        view);
                break;
        }
    }
}
