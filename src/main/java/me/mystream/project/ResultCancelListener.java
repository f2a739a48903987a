/*
 * Listener holding one value that serves either an activity result or a task cancellation; the
 * type of the value depends on which of the two the instance is registered for.
 */
package me.mystream.project;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlin.jvm.functions.Function0;

/** Handles activity results and task cancellation for a captured value. */
public final class ResultCancelListener implements OnCanceledListener, ActivityResultCallback {
    public final int kind;
    public final Object value;

    public ResultCancelListener(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        // Ignores the kind and reads value as a ResultResume, so an instance whose value is a
        // Function0 must not receive activity results.
        CommonActivity.onResumeResult((ResultResume) this.value, (ActivityResult) result);
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        // Kind 0 goes to onCheckCanceled, and any other value to onRequestCanceled.
        switch (this.kind) {
            case 0:
                MainActivity.onCheckCanceled((Function0) this.value);
                break;
            default:
                MainActivity.onRequestCanceled((Function0) this.value);
                break;
        }
    }
}
