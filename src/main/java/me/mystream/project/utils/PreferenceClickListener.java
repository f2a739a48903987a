/*
 * Click listener that routes a tap to one of three preference handlers chosen by kind, giving each
 * the held fragment and the clicked view.
 */
package me.mystream.project.utils;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class PreferenceClickListener implements View.OnClickListener {
  public final int kind;

  public final Fragment fragment;

  public PreferenceClickListener(Fragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        PreferencesUtils.onPrimaryClick(this.fragment, view);
        break;
      case 1:
        PreferencesUtils.onSecondaryClick(this.fragment, view);
        break;
      // Kind 2, and any other value besides 0 or 1, reaches the tertiary handler.
      default:
        PreferencesUtils.onTertiaryClick(this.fragment, view);
        break;
    }
  }
}
