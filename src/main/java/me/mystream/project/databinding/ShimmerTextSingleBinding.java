/*
 * Binds the shimmer_text_single layout and exposes only its LinearLayout root; bind does no child
 * lookups, so it just checks for null and casts.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.mystream.project.R;

public final class ShimmerTextSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerTextSingleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerTextSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerTextSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and parent only shapes layout parameters. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.shimmer_text_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerTextSingleBinding bind(@NonNull View rootView) {
    // The explicit null check gives the message rootView; a root of the wrong type fails at the
    // LinearLayout cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerTextSingleBinding((LinearLayout) rootView);
  }
}
