/*
 * Binds the preference_bot layout, whose only bound view is its FrameLayout root. bind checks the
 * root for null and casts it, and inflate builds the layout before calling bind.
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

public final class PreferenceBotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PreferenceBotBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceBotBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored as the root. Here it becomes a
    // NullPointerException with the message rootView instead. A root that is not a FrameLayout
    // fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PreferenceBotBinding((FrameLayout) rootView);
  }

  @NonNull
  public static PreferenceBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
