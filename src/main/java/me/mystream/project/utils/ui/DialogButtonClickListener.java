/*
 * Click listener for dialog buttons: kind 0 routes to the confirm handler and any other kind to
 * the cancel handler, each receiving the held dialog, the held activity and the clicked view.
 */
package me.mystream.project.utils.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
  public final int kind;

  public final Dialog dialog;

  public final Activity activity;

  public DialogButtonClickListener(Dialog dialog, Activity activity, int kind) {
    this.kind = kind;
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        SingleSelectionHelper.onConfirmClick(this.dialog, this.activity, view);
        break;
      default:
        SingleSelectionHelper.onCancelClick(this.dialog, this.activity, view);
        break;
    }
  }
}
