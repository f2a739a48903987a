/*
 * Stateless touch listener that hands each touch event to
 * HomeChildItemAdapter.CardViewHolder.onCardTouch and returns its answer, which tells the view
 * whether the event was consumed.
 */
package me.mystream.project.ui.home;

import android.view.MotionEvent;
import android.view.View;

public final class CardTouchListener implements View.OnTouchListener {
    public CardTouchListener() {
        super();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return HomeChildItemAdapter.CardViewHolder.onCardTouch(view, motionEvent);
    }
}
