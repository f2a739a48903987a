/*
 * Binds the preference_color_bot layout, exposing only its FrameLayout root. inflate creates the
 * view without attaching it and optionally adds it to parent, and bind null-checks and casts the
 * root.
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

public final class PreferenceColorBotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PreferenceColorBotBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceColorBotBinding bind(@NonNull View rootView) {
    // Casting null would pass, so this check is what keeps a null root out of the binding. A root
    // that is not a FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PreferenceColorBotBinding((FrameLayout) rootView);
  }

  @NonNull
  public static PreferenceColorBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceColorBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_color_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
