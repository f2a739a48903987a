/*
 * Binds the views of the fragment_redeem layout to typed fields, built either from a fresh inflate
 * or from an existing root passed to bind. bind requires the root to be a LinearLayout and reuses
 * it as homeCollection. It then finds four children by id in order and throws, naming the first
 * one that is absent.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

public final class FragmentRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here rather than looking it up.
   */
  @NonNull
  public final LinearLayout homeCollection;

  @NonNull
  public final TextView noPointRedeem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton redeemButton;

  @NonNull
  public final LinearLayout resultLoading;

  private FragmentRedeemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeCollection, @NonNull TextView noPointRedeem,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton redeemButton,
      @NonNull LinearLayout resultLoading) {
    this.rootView = rootView;
    this.homeCollection = homeCollection;
    this.noPointRedeem = noPointRedeem;
    this.recyclerView = recyclerView;
    this.redeemButton = redeemButton;
    this.resultLoading = resultLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing view is reported.
      LinearLayout homeCollection = (LinearLayout) rootView;

      id = R.id.no_point_redeem;
      TextView noPointRedeem = ViewBindings.findChildViewById(rootView, id);
      if (noPointRedeem == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.redeem_button;
      // A view that has this id but is not a MaterialButton is not treated as missing; the
      // assignment throws ClassCastException instead.
      MaterialButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.result_loading;
      LinearLayout resultLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultLoading == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order; homeCollection and
      // resultLoading are both LinearLayout, so swapping them would still compile.
      return new FragmentRedeemBinding((LinearLayout) rootView, homeCollection, noPointRedeem,
          recyclerView, redeemButton, resultLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
