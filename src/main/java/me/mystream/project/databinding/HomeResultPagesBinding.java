/*
 * Wraps the home_result_pages layout, a LinearLayout root with one AutofitRecyclerView, so callers
 * get the recycler as a typed field. inflate builds the tree unattached, optionally adds it to
 * parent, then calls bind. bind looks up home_result_recycler once and either returns the binding
 * or throws a NullPointerException naming that id.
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
import me.mystream.project.ui.AutofitRecyclerView;

public final class HomeResultPagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitRecyclerView homeResultRecycler;

  private HomeResultPagesBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitRecyclerView homeResultRecycler) {
    this.rootView = rootView;
    this.homeResultRecycler = homeResultRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeResultPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeResultPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of parent, and bind
    // casts that root to LinearLayout. parent, when given, still supplies its layout params.
    View root = inflater.inflate(R.layout.home_result_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeResultPagesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.home_result_recycler;
      AutofitRecyclerView homeResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeResultRecycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the recycler has
      // already been found.
      return new HomeResultPagesBinding((LinearLayout) rootView, homeResultRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
