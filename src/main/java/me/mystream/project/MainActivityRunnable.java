/*
 * Runnable that, when run, calls one static action on the bound main activity, chosen by the kind.
 */
package me.mystream.project;

/** Runnable bound to the main activity. */
public final class MainActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 3 reach the four sign-in stages under MainActivity$initialize$1$4, and any
        // other value runs runActivityAction. Each branch returns at once, which here has the same
        // effect as a break.
        switch (this.kind) {
            case 0:
                MainActivity$initialize$1$4.onSignInStarted(this.activity);
                return;
            case 1:
                MainActivity$initialize$1$4.onSignInSucceeded(this.activity);
                return;
            case 2:
                MainActivity$initialize$1$4.onSignInFailed(this.activity);
                return;
            case 3:
                MainActivity$initialize$1$4.onSignInFinished(this.activity);
                return;
            default:
                MainActivity.runActivityAction(this.activity);
                return;
        }
    }
}
