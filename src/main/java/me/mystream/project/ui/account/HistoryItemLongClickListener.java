/*
 * Sends a long press on a list card to ScheduleBuilder or ResultBuilder with the captured
 * callback, position, item and views, picking the builder by kind. The boolean the builder returns
 * goes back to Android, where true marks the press as consumed so that no ordinary click follows.
 */
package me.mystream.project.ui.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import me.mystream.project.HomeDataResponse;
import me.mystream.project.ui.dashboard.ScheduleBuilder;
import me.mystream.project.ui.results.ResultBuilder;
import me.mystream.project.utils.data.UserHistoryState;

public final class HistoryItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Function1 function;
    public final int index;
    public final Object item;
    public final ImageView imageView;
    public final TextView textView;

    public HistoryItemLongClickListener(Function1 function, int i, Object item, ImageView imageView, TextView textView, int kind) {
        this.kind = kind;
        this.function = function;
        this.index = i;
        this.item = item;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final boolean onLongClick(View view) {
        // 0 casts the item to UserHistoryState, and other values cast it to HomeDataResponse.
        switch (kind) {
            case 0:
                return ScheduleBuilder.onHistoryItemLongClick(function, index, (UserHistoryState) item, imageView, textView, view);
            default:
                return ResultBuilder.onResultItemLongClick(function, index, (HomeDataResponse) item, imageView, textView, view);
        }
    }
}
