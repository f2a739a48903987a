/*
 * Binds the dialog_options layout, a ScrollView containing two LinearLayouts used as clickable
 * rows for cast and download. inflate creates the views and passes the root to bind, which
 * resolves both row ids and fails fast on the first missing one.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class DialogOptionsBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ScrollView; a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnCast;

  @NonNull
  public final LinearLayout btnDownload;

  private DialogOptionsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnCast,
      @NonNull LinearLayout btnDownload) {
    this.rootView = rootView;
    this.btnCast = btnCast;
    this.btnDownload = btnDownload;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the returned root is detached.
   */
  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches in place, so bind always receives the layout root; a true
   * attachToParent then adds it to parent, which must not be null.
   */
  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_cast is looked up before btn_download, so when neither exists the message names btn_cast.
   */
  @NonNull
  public static DialogOptionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_cast;
      LinearLayout btnCast = ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      return new DialogOptionsBinding((ScrollView) rootView, btnCast, btnDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
