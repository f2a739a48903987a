/*
 * Listener for a Play services task that stores two values and passes them to a static handler on
 * cancellation or on completion.
 */
package me.mystream.project;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Task completion and cancellation listener with two captured values. */
public final class TaskListener implements OnCanceledListener, OnCompleteListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public TaskListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        // Ignores the kind and reads both values as MainActivity, so this fits only instances
        // built with two activities.
        MainActivity$initialize$1$4.onTaskCanceled((MainActivity) this.first, (MainActivity) this.second);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task result) {
        // Kind 1 reads a Function0 and a Function1. Any other value, including 0, reads a
        // MainActivity and a Task, both passed before the completed result.
        switch (this.kind) {
            case 1:
                MainActivity.onCallbackTaskComplete((Function0) this.first, (Function1) this.second, result);
                break;
            default:
                MainActivity.onChainedTaskComplete((MainActivity) this.first, (Task) this.second, result);
                break;
        }
    }
}
