/*
 * Binds the activity_main layout: a FrameLayout root holding the FrameLayouts home_root and
 * loading_frame, reached through final fields. It follows the same inflate-then-bind flow and
 * missing-id error as the other bindings here.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeRoot;

  @NonNull
  public final FrameLayout loadingFrame;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout homeRoot,
      @NonNull FrameLayout loadingFrame) {
    this.rootView = rootView;
    this.homeRoot = homeRoot;
    this.loadingFrame = loadingFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attaches by hand, so bind receives the layout's root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // home_root is checked before loading_frame, so if both are absent the exception names
      // home_root.
      id = R.id.home_root;
      FrameLayout homeRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeRoot == null) {
        break missingId;
      }

      id = R.id.loading_frame;
      FrameLayout loadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrame == null) {
        break missingId;
      }

      // rootView is cast only here, after both lookups, so a root that is not a FrameLayout fails
      // with ClassCastException only when both children were found.
      return new ActivityMainBinding((FrameLayout) rootView, homeRoot, loadingFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
