/*
 * Binds the basic browser layout, a LinearLayout root around a WebView, to typed fields. inflate
 * builds the layout and calls bind. bind keeps the root and requires the WebView, otherwise it
 * throws NullPointerException naming the missing id.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class FragmentBasicBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basicBrowserRoot;

  @NonNull
  public final WebView webView;

  private FragmentBasicBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicBrowserRoot, @NonNull WebView webView) {
    this.rootView = rootView;
    this.basicBrowserRoot = basicBrowserRoot;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets LayoutParams; a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_basic_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicBrowserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself carries this id, so it is taken by cast rather than by lookup;
      // basicBrowserRoot and rootView end up as one object.
      LinearLayout basicBrowserRoot = (LinearLayout) rootView;

      id = R.id.webView;
      // Only descendants of the root are searched, and the lookup returns null if the WebView is
      // absent.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentBasicBrowserBinding((LinearLayout) rootView, basicBrowserRoot, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
