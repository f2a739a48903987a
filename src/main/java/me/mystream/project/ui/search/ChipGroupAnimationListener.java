/*
 * Feeds each frame of a ValueAnimator to a static SearchFragment method, along with the ChipGroup
 * captured at construction. Kind 0 updates the collapse height and any other kind the history
 * height, so one listener class serves both animations.
 */
package me.mystream.project.ui.search;

import android.animation.ValueAnimator;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which callback this instance forwards to.
    public final int kind;
    public final ChipGroup chipGroup;

    public ChipGroupAnimationListener(ChipGroup chipGroup, int kind) {
        this.kind = kind;
        this.chipGroup = chipGroup;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This runs once per animation frame, and the animator passed in carries the current
        // animated value for the handler to read.
        switch (this.kind) {
            case 0:
                SearchFragment.updateCollapseHeight(this.chipGroup, valueAnimator);
                return;
            default:
                SearchFragment.updateHistoryHeight(this.chipGroup, valueAnimator);
                return;
        }
    }
}
