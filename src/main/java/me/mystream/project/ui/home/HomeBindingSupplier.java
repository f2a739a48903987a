/*
 * Kotlin no-argument function carrying two untyped values whose roles swap with kind; it makes one
 * call and returns Unit.
 */
package me.mystream.project.ui.home;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.mystream.project.databinding.FragmentHomeGenreBinding;

public final class HomeBindingSupplier implements Function0 {
    public final int kind;
    public final Object target;
    public final Object secondary;

    public HomeBindingSupplier(Object target, Object secondary, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        // Kind 0 treats target as the HomeFragment and secondary as the view to post; any other
        // kind treats secondary as the HomeGenreFragment and target as its binding, so callers
        // must pass them in that order.
        switch (this.kind) {
            case 0:
                ((HomeFragment) this.target).postDelayedViewAction((View) this.secondary);
                return Unit.INSTANCE;
            default:
                ((HomeGenreFragment) this.secondary).applyBinding((FragmentHomeGenreBinding) this.target);
                return Unit.INSTANCE;
        }
    }
}
