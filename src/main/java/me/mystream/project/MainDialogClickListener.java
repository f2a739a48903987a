/*
 * Dialog listener that carries the main activity so that a static handler can act on it when a
 * button is clicked.
 */
package me.mystream.project;

import android.content.DialogInterface;

/** Dialog click listener bound to the main activity. */
public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainDialogClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 selects the positive handler and any other value the negative one; both receive
        // the dialog and the clicked index as given.
        switch (this.kind) {
            case 0:
                MainActivity.onActivityDialogPositiveClick(this.activity, dialogInterface, i);
                break;
            default:
                MainActivity.onActivityDialogNegativeClick(this.activity, dialogInterface, i);
                break;
        }
    }
}
