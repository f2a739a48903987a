/*
 * Completion listener for a Play services task that keeps the main activity and three more values,
 * then forwards them with the finished task to one of two static handlers.
 */
package me.mystream.project;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import me.mystream.project.core.network.gms.Firebase;

/** Task completion listener with three captured values. */
public final class TaskCompleteListener implements OnCompleteListener {
    public final MainActivity activity;
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public TaskCompleteListener(MainActivity mainActivity, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task result) {
        switch (this.kind) {
            case 0:
                // Kind 0 receives two tasks, the stored second value and the completed result;
                // first is a MainActivity and third is the Google auth value.
                MainActivity$initialize$1$4.onAuthComplete(this.activity, (MainActivity) this.first, (Task) this.second, (Firebase.GoogleAuth) this.third, result);
                break;
            default:
                // Any other kind reads first and second as callbacks that take no arguments, and
                // third as a one-argument callback.
                MainActivity.onCallbacksTaskComplete(this.activity, (Function0) this.first, (Function0) this.second, (Function1) this.third, result);
                break;
        }
    }
}
