/*
 * Binds the frame_loading_background layout: the root FrameLayout doubles as loadingFrame, and one
 * ProgressBar is looked up by id beneath it. bind either returns a binding with both set or
 * throws, naming main_load when it is absent.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class FrameLoadingBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ProgressBar mainLoad;

  private FrameLoadingBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingFrame, @NonNull ProgressBar mainLoad) {
    this.rootView = rootView;
    this.loadingFrame = loadingFrame;
    this.mainLoad = mainLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameLoadingBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameLoadingBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_loading_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameLoadingBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by casting instead of by id, so it is never reported missing, but a
      // non-FrameLayout root throws ClassCastException.
      FrameLayout loadingFrame = (FrameLayout) rootView;

      id = R.id.main_load;
      // The only lookup here, so main_load is the only id the error message below can ever name.
      ProgressBar mainLoad = ViewBindings.findChildViewById(rootView, id);
      if (mainLoad == null) {
        break missingId;
      }

      return new FrameLoadingBackgroundBinding((FrameLayout) rootView, loadingFrame, mainLoad);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
