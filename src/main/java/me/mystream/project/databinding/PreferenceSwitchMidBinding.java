/*
 * Wraps the preference_switch_mid layout, whose root is a FrameLayout, in a ViewBinding. Both
 * inflate overloads end in bind, which checks the root for null and casts it. No child views are
 * looked up, so getRoot is the only handle the binding exposes.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.mystream.project.R;

public final class PreferenceSwitchMidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private so that instances come only from bind, which has already checked and cast the root.
   */
  private PreferenceSwitchMidBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSwitchMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSwitchMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_switch_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSwitchMidBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a FrameLayout fails here with a ClassCastException.
    return new PreferenceSwitchMidBinding((FrameLayout) rootView);
  }
}
