/*
 * Dismiss listener that hands a stored Kotlin function and the dismissed dialog to one of three
 * SingleSelectionHelper handlers chosen by kind. Kind 2, and any value other than 0 or 1, uses
 * handleDismiss.
 */
package me.mystream.project.utils.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final int kind;

  /**
   * Passed to the handler rather than called here, so whether and when it runs is decided by the
   * chosen handler.
   */
  public final Function0 action;

  public DialogDismissListener(int kind, Function0 function) {
    this.kind = kind;
    this.action = function;
  }

  @Override
  public final void onDismiss(DialogInterface di) {
    switch (this.kind) {
      case 0:
        SingleSelectionHelper.invokeOnDismiss(this.action, di);
        break;
      case 1:
        SingleSelectionHelper.notifyDismiss(this.action, di);
        break;
      default:
        SingleSelectionHelper.handleDismiss(this.action, di);
        break;
    }
  }
}
