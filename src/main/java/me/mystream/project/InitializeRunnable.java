/*
 * Runnable used during main activity setup that keeps the activity and one extra value, which it
 * casts according to the kind when run.
 */
package me.mystream.project;

import kotlinx.coroutines.CoroutineScope;

import me.mystream.project.core.network.gms.Firebase;

/** Runnable used during main activity initialization. */
public final class InitializeRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;
    public final Object value;

    public InitializeRunnable(int i, Object obj, MainActivity mainActivity) {
        this.kind = i;
        this.value = obj;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 needs a CoroutineScope and kind 1 an Exception, while any other value reads value
        // as a Firebase.GoogleAuth.
        switch (this.kind) {
            case 0:
                MainActivity$initialize$1.runInScope((CoroutineScope) this.value, this.activity);
                break;
            case 1:
                MainActivity$initialize$1$4.onException((Exception) this.value, this.activity);
                break;
            default:
                Firebase.GoogleAuth it = (Firebase.GoogleAuth) this.value;
                MainActivity$initialize$1$4$1$2$1$1.onGoogleAuth(this.activity, it);
                break;
        }
    }

    /**
     * Shortcut for the Google auth branch. It fixes kind 2 and takes the activity before the auth
     * value, the reverse of the three-argument constructor.
     */
    public InitializeRunnable(MainActivity mainActivity, Firebase.GoogleAuth googleAuth) {
        this.kind = 2;
        this.activity = mainActivity;
        this.value = googleAuth;
    }
}
