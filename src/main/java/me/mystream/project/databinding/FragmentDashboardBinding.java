/*
 * Binds the phone dashboard layout to typed fields. inflate builds the layout and calls bind. bind
 * takes the FrameLayout root as dashboardHeader, then finds the indicator, status bar, tab strip,
 * its container and the pager in that order. The first view that is not found stops the binding
 * with a NullPointerException naming its id. Fields are set once by the private constructor and
 * are all non-null.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import me.mystream.project.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dashboardHeader;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  @NonNull
  public final ViewPager viewPager;

  private FragmentDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dashboardHeader, @NonNull View indicator,
      @NonNull LinearLayout statusBar, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout tabLayoutContainer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dashboardHeader = dashboardHeader;
    this.indicator = indicator;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root; parent, if given, only supplies
    // LayoutParams until addView below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // dashboardHeader is the root cast, not a lookup, because the root holds that id; a root of
      // another type throws ClassCastException.
      FrameLayout dashboardHeader = (FrameLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.status_bar;
      LinearLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutContainer;
      FrameLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // ViewPager here is the androidx.viewpager class, so the layout must use that class for this
      // id or the assignment fails.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((FrameLayout) rootView, dashboardHeader, indicator,
          statusBar, tabLayout, tabLayoutContainer, viewPager);
    }
    // Reached only by break; the resource name has the form package:type/entry, for example ending
    // in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
