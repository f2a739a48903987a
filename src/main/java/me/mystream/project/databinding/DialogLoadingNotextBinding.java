/*
 * Binds the dialog_loading_notext layout, a LinearLayout with a ProgressBar flanked by two
 * ImageViews for failed and success. inflate builds the views and hands the root to bind, which
 * needs all three children present before it creates the binding. bind does not decide which of
 * the three views is visible; the caller is expected to switch between them.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class DialogLoadingNotextBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView failed;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView success;

  /**
   * Private so that only bind, after checking all three lookups, can create an instance.
   */
  private DialogLoadingNotextBinding(@NonNull LinearLayout rootView, @NonNull ImageView failed,
      @NonNull ProgressBar loadingBar, @NonNull ImageView success) {
    this.rootView = rootView;
    this.failed = failed;
    this.loadingBar = loadingBar;
    this.success = success;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, returning a root that belongs to no container.
   */
  @NonNull
  public static DialogLoadingNotextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and then optionally added with addView, which needs parent
   * to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogLoadingNotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_notext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order failed, loading_bar, success, so with success and failed both missing
   * the message names failed. A view found under the right id but of another class raises
   * ClassCastException at assignment.
   */
  @NonNull
  public static DialogLoadingNotextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.failed;
      ImageView failed = ViewBindings.findChildViewById(rootView, id);
      if (failed == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.success;
      ImageView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      return new DialogLoadingNotextBinding((LinearLayout) rootView, failed, loadingBar, success);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
