/*
 * Binds the activity_main_layout tree: a ConstraintLayout root that also serves as mainRoot, a
 * LinearLayout for the mini player controller, a FragmentContainerView, and two navigation views,
 * a NavigationRailView and a BottomNavigationView. inflate builds the tree and passes it to bind,
 * which checks each required child by id and throws a NullPointerException naming the first absent
 * one. All fields are final and set together in the private constructor.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;

import me.mystream.project.R;

public final class ActivityMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind casts rootView into it instead of searching, so mainRoot and
   * getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final LinearLayout miniPlayerControllerHolder;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationRailView navRailView;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainRoot, @NonNull LinearLayout miniPlayerControllerHolder,
      @NonNull FragmentContainerView navHostFragment, @NonNull NavigationRailView navRailView,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.mainRoot = mainRoot;
    this.miniPlayerControllerHolder = miniPlayerControllerHolder;
    this.navHostFragment = navHostFragment;
    this.navRailView = navRailView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout mainRoot = (ConstraintLayout) rootView;

      // Lookups run in the order mini_player_controller_holder, nav_host_fragment, nav_rail_view,
      // nav_view; the first null one decides the id named in the exception.
      id = R.id.mini_player_controller_holder;
      LinearLayout miniPlayerControllerHolder = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerControllerHolder == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_rail_view;
      NavigationRailView navRailView = ViewBindings.findChildViewById(rootView, id);
      if (navRailView == null) {
        break missingId;
      }

      // Both navigation views are required: a layout lacking either the rail or the bottom bar
      // fails here rather than yielding a binding with a null field.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainLayoutBinding((ConstraintLayout) rootView, mainRoot,
          miniPlayerControllerHolder, navHostFragment, navRailView, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
