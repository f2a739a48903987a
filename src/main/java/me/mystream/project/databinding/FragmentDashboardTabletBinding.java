/*
 * Binds the tablet dashboard layout, whose root is a LinearLayout, to typed fields. inflate builds
 * the layout and calls bind. bind keeps the root as dashboardHeader and requires the main content
 * and status bar children. It returns only when both are found, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class FragmentDashboardTabletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dashboardHeader;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final LinearLayout statusBar;

  private FragmentDashboardTabletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardHeader, @NonNull LinearLayout mainContent,
      @NonNull LinearLayout statusBar) {
    this.rootView = rootView;
    this.dashboardHeader = dashboardHeader;
    this.mainContent = mainContent;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind always gets the inflated root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardTabletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root holds this id, so it is cast rather than searched for; dashboardHeader and
      // rootView are the same object, and a non-LinearLayout root throws ClassCastException.
      LinearLayout dashboardHeader = (LinearLayout) rootView;

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // status_bar is a LinearLayout here, as in the phone dashboard binding, but each binding
      // checks only its own layout.
      id = R.id.status_bar;
      LinearLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new FragmentDashboardTabletBinding((LinearLayout) rootView, dashboardHeader,
          mainContent, statusBar);
    }
    // Only a failed lookup reaches this; main_content is checked first, so if both children are
    // missing the message names main_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
