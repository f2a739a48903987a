/*
 * Dialog button listener that passes its fixed flag, the dialog and the pressed button index to
 * UIHelper's positive handler for kind 0, or to its negative handler for any other kind.
 */
package me.mystream.project.utils.ui;

import android.content.DialogInterface;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
  public final int kind;

  /**
   * Set once at construction, so every click on a given instance reports the same value.
   */
  public final boolean enabled;

  public DialogChoiceListener(boolean enabled, int kind) {
    this.kind = kind;
    this.enabled = enabled;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.kind) {
      case 0:
        UIHelper.onPositiveButton(enabled, dialog, which);
        break;
      default:
        UIHelper.onNegativeButton(enabled, dialog, which);
        break;
    }
  }
}
