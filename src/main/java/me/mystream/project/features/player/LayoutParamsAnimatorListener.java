/*
 * Passes each frame of a `ValueAnimator` to one of four `PlayerFragment` update handlers chosen by
 * `kind`. Each handler also gets the `ConstraintLayout` params and the fragment captured at
 * construction, so it works with the same objects as the animated value moves.
 */
package me.mystream.project.features.player;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutParamsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which layout update handler runs.
    public final int kind;
    /**
     * The same params instance is passed on every frame of the animation.
     */
    public final ConstraintLayout.LayoutParams params;
    public final PlayerFragment fragment;

    public LayoutParamsAnimatorListener(ConstraintLayout.LayoutParams layoutParams, PlayerFragment playerFragment, int i) {
        this.kind = i;
        this.params = layoutParams;
        this.fragment = playerFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                PlayerFragment.onLayoutParamsAnimationUpdate0(this.params, this.fragment, valueAnimator);
                return;
            case 1:
                PlayerFragment.onLayoutParamsAnimationUpdate1(this.params, this.fragment, valueAnimator);
                return;
            case 2:
                PlayerFragment.onLayoutParamsAnimationUpdate2(this.params, this.fragment, valueAnimator);
                return;
            // Kind 3 and above, and any negative kind, all reach the fourth handler.
            default:
                PlayerFragment.onLayoutParamsAnimationUpdate3(this.params, this.fragment, valueAnimator);
                return;
        }
    }
}
