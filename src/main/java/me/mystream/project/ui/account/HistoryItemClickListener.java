/*
 * Forwards a click on a list card to the schedule builder or the result builder. It passes along
 * everything captured when the card was bound: a callback function, the item's position, the item
 * itself, and its image and text views. Kind 0 treats the item as UserHistoryState and routes it
 * to ScheduleBuilder; other kinds treat it as HomeDataResponse and route it to ResultBuilder.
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

public final class HistoryItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 function;
    public final int index;
    public final Object item;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * The last argument is the kind, and the second is the position stored as index.
     */
    public HistoryItemClickListener(Function1 function, int i, Object item, ImageView imageView, TextView textView, int kind) {
        this.kind = kind;
        this.function = function;
        this.index = i;
        this.item = item;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ScheduleBuilder.onHistoryItemClick(function, index, (UserHistoryState) item, imageView, textView, view);
                break;
            default:
                ResultBuilder.onResultItemClick(function, index, (HomeDataResponse) item, imageView, textView, view);
                break;
        }
    }
}
