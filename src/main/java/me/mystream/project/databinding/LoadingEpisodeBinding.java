/*
 * Wraps loading_episode. The binding holds only its LinearLayout root, with no child references,
 * so bind just checks the root and casts it.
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

public final class LoadingEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingEpisodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, not parent.
    View root = inflater.inflate(R.layout.loading_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingEpisodeBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", because there are no lookups that
    // would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LoadingEpisodeBinding((LinearLayout) rootView);
  }
}
