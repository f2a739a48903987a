/*
 * Function used during main activity setup that returns the result of one of three static calls,
 * each given the activity and one stored value.
 */
package me.mystream.project;

import android.content.BroadcastReceiver;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/** Function used during main activity initialization. */
public final class InitializeSupplier implements Function0 {
    public final MainActivity activity;
    public final int kind;
    public final Object value;

    public InitializeSupplier(int i, Object obj, MainActivity mainActivity) {
        this.kind = i;
        this.activity = mainActivity;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainActivity$initialize$1.provideInScope((CoroutineScope) this.value, this.activity);
            case 1:
                // Kind 1 stores a second MainActivity in value and passes it after the bound
                // activity.
                MainActivity it = (MainActivity) this.value;
                return MainActivity$initialize$1$2.invokeWithActivity(this.activity, it);
            default:
                // Kinds other than 0 and 1 read value as the receiver to hand to disposeReceiver.
                BroadcastReceiver it2 = (BroadcastReceiver) this.value;
                return MainActivity.disposeReceiver(this.activity, it2);
        }
    }

    /**
     * Two-argument form for the scope branch, which fixes kind 0.
     */
    public InitializeSupplier(CoroutineScope coroutineScope, MainActivity mainActivity) {
        this.kind = 0;
        this.value = coroutineScope;
        this.activity = mainActivity;
    }
}
