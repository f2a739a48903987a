/*
 * Binds the preference_color_mid layout. There are no child lookups, so the binding holds just its
 * FrameLayout root, obtained through inflate or by handing an existing view to bind.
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

public final class PreferenceColorMidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PreferenceColorMidBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceColorMidBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so a null root is turned into a NullPointerException here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PreferenceColorMidBinding((FrameLayout) rootView);
  }

  @NonNull
  public static PreferenceColorMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only shapes the layout params, then calls
   * addView itself. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PreferenceColorMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_color_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
