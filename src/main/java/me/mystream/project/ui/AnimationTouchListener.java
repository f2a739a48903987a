/*
 * Forwards every touch on a view to Animations.handleTouch and returns its result, which tells
 * Android whether the event was consumed.
 */
package me.mystream.project.ui;

import android.view.MotionEvent;
import android.view.View;

public final class AnimationTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return Animations.handleTouch(view, event);
    }
}
