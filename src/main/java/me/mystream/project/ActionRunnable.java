/*
 * Runnable that holds one object and, when run, hands it to the chosen static handler, cast to the
 * type that handler needs.
 */
package me.mystream.project;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** Runnable that forwards its single captured value to the action selected by {@code kind}. */
public final class ActionRunnable implements Runnable {
    public final Object context;
    public final int kind;

    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.context = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 needs a Context and kind 1 a View, while any other value reads context as a
        // FragmentActivity, so the stored object must match the kind.
        switch (this.kind) {
            case 0:
                AppUpdateReceiver.handleUpdate((Context) this.context);
                break;
            case 1:
                MainActivity.onViewPosted((View) this.context);
                break;
            default:
                MainActivity.Companion.onActivityPosted((FragmentActivity) this.context);
                break;
        }
    }
}
