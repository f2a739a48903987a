/*
 * One callback object that can be registered with both activity result launchers and Play services
 * tasks. It routes each event to a static MainActivity handler together with the bound activity.
 */
package me.mystream.project;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/** Task and activity result callbacks bound to the main activity. */
public final class MainActivityCallbacks implements OnCompleteListener, ActivityResultCallback, OnCanceledListener, OnFailureListener {
    public final MainActivity activity;
    public final int kind;

    public MainActivityCallbacks(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        // Only activity results depend on the kind: kind 1 expects an ActivityResult, and any
        // other value, 0 included, expects a Boolean, as a permission request returns.
        switch (this.kind) {
            case 1:
                MainActivity.onActivityResultReceived(this.activity, (ActivityResult) result);
                break;
            default:
                MainActivity.onPermissionResult(this.activity, (Boolean) result);
                break;
        }
    }

    /**
     * The cancel, complete and failure callbacks ignore the kind, so an instance handles them the
     * same way whatever kind it was built with.
     */
    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        MainActivity.onActivityTaskCanceled(this.activity);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task result) {
        MainActivity.onTaskComplete(this.activity, result);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // The exception goes first and the activity second, unlike in the other handlers.
        MainActivity.onActivityTaskFailure(exc, this.activity);
    }
}
