package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.mystream.project.R;

/**
 * Binding for preference_top_no_arrow_layout. It exposes only the FrameLayout root and no child
 * views.
 */
public final class PreferenceTopNoArrowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PreferenceTopNoArrowLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceTopNoArrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceTopNoArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params; the root is added to the parent only in the
    // step below.
    View root = inflater.inflate(R.layout.preference_top_no_arrow_layout, parent, false);
    // attachToParent is only valid with a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceTopNoArrowLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-FrameLayout root throws ClassCastException.
    return new PreferenceTopNoArrowLayoutBinding((FrameLayout) rootView);
  }
}
