/*
 * Binds the settings_title_top layout, a CoordinatorLayout root containing a FrameLayout list
 * container. bind resolves the container, aliases the root as settingsTopRoot, and throws with the
 * resource name if the container is absent.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class SettingsTitleTopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final CoordinatorLayout settingsTopRoot;

  private SettingsTitleTopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull CoordinatorLayout settingsTopRoot) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.settingsTopRoot = settingsTopRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsTitleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsTitleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_title_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsTitleTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the platform ID android.R.id.list_container, not an app ID, so the layout must
      // declare that framework ID for the lookup to succeed; getResourceName below then resolves
      // it in the android package.
      id = android.R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // Root alias: settingsTopRoot and getRoot() are one object. A root that is not a
      // CoordinatorLayout fails this cast with ClassCastException.
      CoordinatorLayout settingsTopRoot = (CoordinatorLayout) rootView;

      return new SettingsTitleTopBinding((CoordinatorLayout) rootView, listContainer,
          settingsTopRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
