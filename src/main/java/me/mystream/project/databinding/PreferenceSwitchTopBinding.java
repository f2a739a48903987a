/*
 * Wraps the preference_switch_top layout, whose root is a FrameLayout, in a ViewBinding. Inflation
 * always goes through bind, which null-checks and casts the root. The binding keeps only that
 * root, so getRoot is the single entry point into the inflated views.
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

public final class PreferenceSwitchTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PreferenceSwitchTopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSwitchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSwitchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets its layout params apply while the view stays detached. addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_switch_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSwitchTopBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but the check still runs so that a null root fails with
    // the name "rootView" instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout raises a ClassCastException here.
    return new PreferenceSwitchTopBinding((FrameLayout) rootView);
  }
}
