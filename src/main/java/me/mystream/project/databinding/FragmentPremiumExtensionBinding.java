/*
 * Binds R.layout.fragment_premium_extension to typed fields: the root as homeCollection, plus
 * three looked-up children. The inflate overloads inflate the layout and call bind, which checks
 * each child in order and builds the binding only when all are present. A missing child ends bind
 * with a NullPointerException naming its ID.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import me.mystream.project.R;

public final class FragmentPremiumExtensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeCollection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout resultLoading;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private; bind calls it only after the recyclerView, result_loading and shimmer lookups all
   * succeed.
   */
  private FragmentPremiumExtensionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeCollection, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout resultLoading, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.homeCollection = homeCollection;
    this.recyclerView = recyclerView;
    this.resultLoading = resultLoading;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so parent only supplies layout params; when the flag is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_premium_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumExtensionBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block and is reported by its ID below.
    int id;
    missingId: {
      // Set from the root rather than found by ID, before id is first assigned; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout homeCollection = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.result_loading;
      LinearLayout resultLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultLoading == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new FragmentPremiumExtensionBinding((LinearLayout) rootView, homeCollection,
          recyclerView, resultLoading, shimmer);
    }
    // id holds the last ID tried, which after a break is the one missing, e.g. R.id.shimmer when
    // only the shimmer view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
