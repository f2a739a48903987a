/*
 * Dismiss listener that forwards its fixed boolean and the dismissed dialog to UIHelper. It uses
 * onDismissWithFlag for kind 0 and onDismissRestoreFlag for any other kind.
 */
package me.mystream.project.utils.ui;

import android.content.DialogInterface;

public final class DialogFlagDismissListener implements DialogInterface.OnDismissListener {
  public final int kind;

  public final boolean enabled;

  public DialogFlagDismissListener(boolean enabled, int kind) {
    this.kind = kind;
    this.enabled = enabled;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    switch (this.kind) {
      case 0:
        UIHelper.onDismissWithFlag(enabled, dialog);
        break;
      default:
        UIHelper.onDismissRestoreFlag(enabled, dialog);
        break;
    }
  }
}
