/*
 * Click listener holding an item, a fragment and a binding as untyped values; by kind it hands
 * them and the clicked view to a notification or genre click handler.
 */
package me.mystream.project.ui.home;

import android.view.View;

import me.mystream.project.databinding.FragmentHomeBinding;
import me.mystream.project.features.notification.data.NotificationData;

public final class HomeNotificationClickListener implements View.OnClickListener {
    public final Object binding;
    public final Object fragment;
    public final Object item;
    public final int kind;

    public HomeNotificationClickListener(int kind, Object item, Object fragment, Object binding) {
        super();
        this.kind = kind;
        this.item = item;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 expect a NotificationHistory, a HomeFragment and a FragmentHomeBinding,
        // going to HomeNotificationCardKt.onNotificationCardClick and
        // ShowNotificationActionKt.onNotificationClick. Any other kind expects an ItemViewHolder
        // in item, the HomeGenreItemAdapter in fragment and a Genre in binding, whatever the field
        // names say.
        switch (this.kind) {
            case 0:
                HomeNotificationCardKt.onNotificationCardClick((NotificationData.NotificationHistory) this.item, (HomeFragment) this.fragment, (FragmentHomeBinding) this.binding, view);
                break;
            case 1:
                ShowNotificationActionKt.onNotificationClick((NotificationData.NotificationHistory) this.item, (HomeFragment) this.fragment, (FragmentHomeBinding) this.binding, view);
                break;
            default:
                ((HomeGenreItemAdapter) this.fragment).onGenreClick((HomeGenreItemAdapter.ItemViewHolder) this.item, (Genre) this.binding, view);
                break;
        }
    }
}
