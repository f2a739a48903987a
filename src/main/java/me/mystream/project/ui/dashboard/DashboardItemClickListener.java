/*
 * Click listener shared by two list adapters: each constructor fixes kind and fills three untyped
 * fields, and onClick casts them back for the matching static onItemClick handler along with the
 * clicked view.
 */
package me.mystream.project.ui.dashboard;

import android.view.View;

import me.mystream.project.HomeDataResponse;
import me.mystream.project.databinding.ScheduleGridMinimalBinding;
import me.mystream.project.sync.SyncAPI;
import me.mystream.project.ui.library.PageAdapter;

public final class DashboardItemClickListener implements View.OnClickListener {
    public final Object data;
    public final Object extra;
    public final Object owner;
    public final int kind;
    public final int position;

    /**
     * Schedule card form, kind 0: owner is the grid binding, data the HomeDataResponse, extra the
     * card holder.
     */
    public DashboardItemClickListener(int position, ScheduleGridMinimalBinding owner, HomeDataResponse data, ScheduleAdapterProvider.CardViewHolder extra) {
        super();
        this.kind = 0;
        this.position = position;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Library form, kind 1, taking its arguments in a different order: owner is the adapter, data
     * the holder, extra the LibraryItem.
     */
    public DashboardItemClickListener(PageAdapter owner, PageAdapter.LibraryItemViewHolder data, int position, SyncAPI.LibraryItem extra) {
        super();
        this.kind = 1;
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // The casts match because kind is set only together with these field types.
        switch (this.kind) {
            case 0:
                ScheduleAdapterProvider.CardViewHolder.onItemClick(this.position, (ScheduleGridMinimalBinding) this.owner, (HomeDataResponse) this.data, (ScheduleAdapterProvider.CardViewHolder) this.extra, view);
                break;
            default:
                PageAdapter.LibraryItemViewHolder.onItemClick((PageAdapter) this.owner, (PageAdapter.LibraryItemViewHolder) this.data, this.position, (SyncAPI.LibraryItem) this.extra, view);
                break;
        }
    }
}
