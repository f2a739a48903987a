/*
 * Holds only a kind, no fragment, and sends the value to one of two static `PlayerFragment`
 * handlers: kind 0 for a `Boolean` result, any other value for a `ClickCallback`. Each returns
 * `Unit`.
 */
package me.mystream.project.features.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.mystream.project.ui.home.ClickCallback;

public final class PlayerFunction1 implements Function1 {
    // Selects which handler receives the value.
    public final int kind;

    public PlayerFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlayerFragment.onBooleanResult((Boolean) obj);
                return Unit.INSTANCE;
            default:
                PlayerFragment.onClickCallback((ClickCallback) obj);
                return Unit.INSTANCE;
        }
    }
}
