/*
 * Click listener holding a home screen binding; kind 0 passes it with the clicked view to
 * HomeNotificationCardKt.onMarkReadClick, and any other kind to
 * ShowNotificationActionKt.onDismissClick.
 */
package me.mystream.project.ui.home;

import android.view.View;

import me.mystream.project.databinding.FragmentHomeBinding;

public final class HomeBindingClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentHomeBinding binding;

    public HomeBindingClickListener(FragmentHomeBinding binding, int kind) {
        super();
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeNotificationCardKt.onMarkReadClick(this.binding, view);
                break;
            default:
                ShowNotificationActionKt.onDismissClick(this.binding, view);
                break;
        }
    }
}
