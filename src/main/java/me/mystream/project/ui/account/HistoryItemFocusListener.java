/*
 * Reports focus changes on a list card to ScheduleBuilder or ResultBuilder. It carries the same
 * captured callback, position, item, image view and text view as the click and long-click
 * listeners in this package, and the builder is picked by kind.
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

public final class HistoryItemFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Function1 function;
    public final int index;
    public final Object item;
    public final ImageView imageView;
    public final TextView textView;

    public HistoryItemFocusListener(Function1 function, int i, Object item, ImageView imageView, TextView textView, int kind) {
        this.kind = kind;
        this.function = function;
        this.index = i;
        this.item = item;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Kind 0 expects a UserHistoryState item, and other kinds expect a HomeDataResponse.
        switch (kind) {
            case 0:
                ScheduleBuilder.onHistoryItemFocusChange(function, index, (UserHistoryState) item, imageView, textView, view, z);
                break;
            default:
                ResultBuilder.onResultItemFocusChange(function, index, (HomeDataResponse) item, imageView, textView, view, z);
                break;
        }
    }
}
