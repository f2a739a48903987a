/*
 * Task failure listener that passes its stored callback and the failure to one of two MainActivity
 * handlers.
 */
package me.mystream.project;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

/** Passes task failures to a callback through the main activity. */
public final class FailureListener implements OnFailureListener {
    public final Function1 function;
    public final int kind;

    public FailureListener(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Kind 0 goes to onCheckFailure and any other value to onRequestFailure; both handlers
        // receive the callback before the exception.
        switch (this.kind) {
            case 0:
                MainActivity.onCheckFailure(this.function, exc);
                break;
            default:
                MainActivity.onRequestFailure(this.function, exc);
                break;
        }
    }
}
