/*
 * Routes animation frames to a `PlayerFragment` handler chosen by `kind`. Kinds 0 and 1 treat
 * target as the fragment; any other kind treats it as a `MaterialButton`.
 */
package me.mystream.project.features.player;

import android.animation.ValueAnimator;

import com.google.android.material.button.MaterialButton;

public final class PlayerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which update handler runs; target is cast per case.
    public final int kind;
    public final Object target;

    /**
     * Target must match the type its kind expects; a mismatch shows up as `ClassCastException` on
     * the first animation frame, not here.
     */
    public PlayerAnimatorListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                PlayerFragment.onFragmentAnimationUpdate0((PlayerFragment) this.target, valueAnimator);
                return;
            case 1:
                PlayerFragment.onFragmentAnimationUpdate1((PlayerFragment) this.target, valueAnimator);
                return;
            default:
                PlayerFragment.onButtonAnimationUpdate((MaterialButton) this.target, valueAnimator);
                return;
        }
    }
}
