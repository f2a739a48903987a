/*
 * Routes a click on a stream priority row button to one of two static handlers on the adapter's
 * ViewHolder, passing along the priority item, its holder and the adapter captured at
 * construction. The kind chosen when the listener is built fixes the action for the whole life of
 * the listener.
 */
package me.mystream.project.features.player.utils;

import android.view.View;

public final class StreamPriorityClickListener implements View.OnClickListener {
    public final int kind;
    public final StreamPriorityDialogHelper.PriorityItem item;
    public final StreamPriorityDialogHelper.StreamPriorityAdapter.ViewHolder holder;
    public final StreamPriorityDialogHelper.StreamPriorityAdapter adapter;

    public StreamPriorityClickListener(StreamPriorityDialogHelper.PriorityItem item,
            StreamPriorityDialogHelper.StreamPriorityAdapter.ViewHolder holder,
            StreamPriorityDialogHelper.StreamPriorityAdapter adapter, int i) {
        this.kind = i;
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects decrease; every other value, such as 1 or -1, falls through to increase.
        switch (kind) {
            case 0:
                StreamPriorityDialogHelper.StreamPriorityAdapter.ViewHolder.onDecreaseClick(item, holder, adapter, view);
                break;
            default:
                StreamPriorityDialogHelper.StreamPriorityAdapter.ViewHolder.onIncreaseClick(item, holder, adapter, view);
                break;
        }
    }
}
