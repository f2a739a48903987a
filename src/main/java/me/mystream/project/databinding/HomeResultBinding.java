/*
 * Gives typed access to the home_result layout: a LinearLayout root holding an AutofitRecyclerView
 * and a title TextView. inflate builds the tree from R.layout.home_result and passes its root to
 * bind. bind looks up each child by id in a fixed order and fails fast, naming the first one that
 * is missing. The returned object holds the views it found, so callers use its fields instead of
 * repeating the lookups.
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
import me.mystream.project.ui.AutofitRecyclerView;

public final class HomeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitRecyclerView homeResultRecycler;

  @NonNull
  public final TextView homeResultTitle;

  private HomeResultBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitRecyclerView homeResultRecycler, @NonNull TextView homeResultTitle) {
    this.rootView = rootView;
    this.homeResultRecycler = homeResultRecycler;
    this.homeResultTitle = homeResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than parent, which bind
    // requires. Any attaching is then done explicitly by the attachToParent branch.
    View root = inflater.inflate(R.layout.home_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared error path
    // below. The block can only be left early, because its last statement returns.
    missingId: {
      id = R.id.home_result_recycler;
      AutofitRecyclerView homeResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeResultRecycler == null) {
        break missingId;
      }

      id = R.id.home_result_title;
      TextView homeResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeResultTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException, not the missing-id error, when the root is not
      // a LinearLayout.
      return new HomeResultBinding((LinearLayout) rootView, homeResultRecycler, homeResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
