/*
 * Wraps the loading_characters layout. The binding holds only its LinearLayout root, which callers
 * add to a container or show; it exposes no children.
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

public final class LoadingCharactersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingCharactersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCharactersBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCharactersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.loading_characters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCharactersBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this check is the only place a null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LoadingCharactersBinding((LinearLayout) rootView);
  }
}
