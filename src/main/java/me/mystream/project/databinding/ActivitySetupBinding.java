/*
 * Gives typed access to the activity_setup layout, whose ConstraintLayout root holds a single
 * FragmentContainerView. inflate parses the layout and passes the root to bind, which requires
 * that container and throws naming its ID when it is absent.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class ActivitySetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentSetup;

  private ActivitySetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentSetup) {
    this.rootView = rootView;
    this.navHostFragmentSetup = navHostFragmentSetup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // With only one lookup, breaking out of this block always reports nav_host_fragment_setup.
    missingId: {
      id = R.id.nav_host_fragment_setup;
      FragmentContainerView navHostFragmentSetup = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentSetup == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type fails with a
      // ClassCastException rather than the missing-view error.
      return new ActivitySetupBinding((ConstraintLayout) rootView, navHostFragmentSetup);
    }
    // getResourceName gives the full resource name, for example
    // me.mystream.project:id/nav_host_fragment_setup, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
