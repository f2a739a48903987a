/*
 * Wraps library_viewpager_page, whose whole layout is a single AutofitRecyclerView. bind needs no
 * child lookups, so it only checks for null and casts the root.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.mystream.project.R;
import me.mystream.project.ui.AutofitRecyclerView;

public final class LibraryViewpagerPageBinding implements ViewBinding {
  @NonNull
  private final AutofitRecyclerView rootView;

  /**
   * Same object as getRoot, exposed under the name of its layout id.
   */
  @NonNull
  public final AutofitRecyclerView pageRecyclerview;

  private LibraryViewpagerPageBinding(@NonNull AutofitRecyclerView rootView,
      @NonNull AutofitRecyclerView pageRecyclerview) {
    this.rootView = rootView;
    this.pageRecyclerview = pageRecyclerview;
  }

  @Override
  @NonNull
  public AutofitRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryViewpagerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryViewpagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.library_viewpager_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryViewpagerPageBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null root, throwing a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AutofitRecyclerView.
    AutofitRecyclerView pageRecyclerview = (AutofitRecyclerView) rootView;

    return new LibraryViewpagerPageBinding((AutofitRecyclerView) rootView, pageRecyclerview);
  }
}
