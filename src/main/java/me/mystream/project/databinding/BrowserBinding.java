/*
 * Binds the browser layout, giving typed access to its top bar, back image, title text, status bar
 * spacer and WebView. bind takes the root view from either inflate method, searches for each child
 * by id in a fixed order and builds the instance only once all five are found. The root is both
 * returned by getRoot and stored as mainSettings, so the two refer to the same ConstraintLayout.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class BrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root itself.
   */
  @NonNull
  public final ConstraintLayout mainSettings;

  @NonNull
  public final TextView prefTitleText;

  @NonNull
  public final ImageView resultBack;

  @NonNull
  public final LinearLayout resultTopBar;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final WebView webView;

  private BrowserBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainSettings,
      @NonNull TextView prefTitleText, @NonNull ImageView resultBack,
      @NonNull LinearLayout resultTopBar, @NonNull View statusBarHolder, @NonNull WebView webView) {
    this.rootView = rootView;
    this.mainSettings = mainSettings;
    this.prefTitleText = prefTitleText;
    this.resultBack = resultBack;
    this.resultTopBar = resultTopBar;
    this.statusBarHolder = statusBarHolder;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists. It needs no null check because rootView
      // is already non-null.
      ConstraintLayout mainSettings = (ConstraintLayout) rootView;

      id = R.id.pref_title_text;
      TextView prefTitleText = ViewBindings.findChildViewById(rootView, id);
      if (prefTitleText == null) {
        break missingId;
      }

      id = R.id.result_back;
      ImageView resultBack = ViewBindings.findChildViewById(rootView, id);
      if (resultBack == null) {
        break missingId;
      }

      id = R.id.result_top_bar;
      LinearLayout resultTopBar = ViewBindings.findChildViewById(rootView, id);
      if (resultTopBar == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The first argument casts the same object again, so the root and mainSettings are
      // identical.
      return new BrowserBinding((ConstraintLayout) rootView, mainSettings, prefTitleText,
          resultBack, resultTopBar, statusBarHolder, webView);
    }
    // mainSettings is never searched, so the reported id is always one of the five looked-up
    // children; for example result_back when only the back image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
