/*
 * Binds the preference_bot_no_arrow layout. No child views are looked up, so the binding only
 * exposes its FrameLayout root, which inflate produces and bind null-checks and casts.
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

public final class PreferenceBotNoArrowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PreferenceBotNoArrowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceBotNoArrowBinding bind(@NonNull View rootView) {
    // A null root is rejected here because casting null would succeed and leave a binding with no
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PreferenceBotNoArrowBinding((FrameLayout) rootView);
  }

  @NonNull
  public static PreferenceBotNoArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only. The root is added to it afterwards when attachToParent
   * is true, which then requires parent to be non-null.
   */
  @NonNull
  public static PreferenceBotNoArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_bot_no_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
