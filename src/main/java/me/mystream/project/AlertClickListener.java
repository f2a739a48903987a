/*
 * Dialog button listener that keeps two captured objects and, on a click, calls one of three
 * static handlers with them.
 */
package me.mystream.project;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import me.mystream.project.utils.NetworkCore;

/** Dialog click listener that captures two values. */
public final class AlertClickListener implements DialogInterface.OnClickListener {
    public final Object first;
    public final int kind;
    public final Object second;

    /**
     * The kind is the last argument, and first and second keep the order in which they are passed.
     */
    public AlertClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 and any value other than 1 also pass the dialog and the clicked button index
        // through, whereas kind 1 passes only the activity and the server status.
        switch (this.kind) {
            case 0:
                UpdateAvailableDialog.onServerStatusClick((FragmentActivity) this.first, (NetworkCore.ServerStatus) this.second, dialogInterface, i);
                break;
            case 1:
                UpdatePromptTask.onUpdateClicked((MainActivity) this.first, (NetworkCore.ServerStatus) this.second);
                break;
            default:
                MainActivity.onBuilderDialogClick((MaterialAlertDialogBuilder) this.first, (MainActivity) this.second, dialogInterface, i);
                break;
        }
    }
}
