/*
 * Binds the preference_banner row. The LinearLayout root doubles as buttonBanner, and four
 * TextViews (button_name, button_update_available, button_update_notfound and button_version) are
 * resolved by id. inflate creates the layout and routes the root through bind, so both entry
 * points enforce the same checks. Only a fully resolved set of views yields a binding; otherwise
 * an exception names the first absent id.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class PreferenceBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout buttonBanner;

  @NonNull
  public final TextView buttonName;

  @NonNull
  public final TextView buttonUpdateAvailable;

  @NonNull
  public final TextView buttonUpdateNotfound;

  @NonNull
  public final TextView buttonVersion;

  private PreferenceBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonBanner, @NonNull TextView buttonName,
      @NonNull TextView buttonUpdateAvailable, @NonNull TextView buttonUpdateNotfound,
      @NonNull TextView buttonVersion) {
    this.rootView = rootView;
    this.buttonBanner = buttonBanner;
    this.buttonName = buttonName;
    this.buttonUpdateAvailable = buttonUpdateAvailable;
    this.buttonUpdateNotfound = buttonUpdateNotfound;
    this.buttonVersion = buttonVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceBannerBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before any child is
    // searched for.
    LinearLayout buttonBanner = (LinearLayout) rootView;

    int id;
    // Lookups run in the order name, update_available, update_notfound, version, and id is
    // reassigned before each. So if button_version alone is missing, the message carries the
    // resource name of button_version.
    missingId: {
      id = R.id.button_name;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      id = R.id.button_update_available;
      TextView buttonUpdateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateAvailable == null) {
        break missingId;
      }

      id = R.id.button_update_notfound;
      TextView buttonUpdateNotfound = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateNotfound == null) {
        break missingId;
      }

      id = R.id.button_version;
      TextView buttonVersion = ViewBindings.findChildViewById(rootView, id);
      if (buttonVersion == null) {
        break missingId;
      }

      return new PreferenceBannerBinding((LinearLayout) rootView, buttonBanner, buttonName,
          buttonUpdateAvailable, buttonUpdateNotfound, buttonVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PreferenceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps attachToRoot false during inflation so that parent only contributes layout params, and
   * adds the view afterwards. A null parent with attachToParent true fails in addView.
   */
  @NonNull
  public static PreferenceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
