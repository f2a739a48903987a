/*
 * Gives typed access to the views of R.layout.fragment_premium_history. The inflate overloads
 * inflate that layout and call bind. bind takes the root as homeCollection, then looks up four
 * required children in a fixed order and builds the binding only when all are found. The first
 * child that is missing ends bind with a NullPointerException naming its ID, so a returned binding
 * has every field non-null.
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

public final class FragmentPremiumHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeCollection;

  @NonNull
  public final LinearLayout noHistoryHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout resultLoading;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private, so instances come only from bind, after its four lookups have returned non-null.
   */
  private FragmentPremiumHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeCollection, @NonNull LinearLayout noHistoryHolder,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout resultLoading,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.homeCollection = homeCollection;
    this.noHistoryHolder = noHistoryHolder;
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
  public static FragmentPremiumHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false so parent only sets the root's layout params; the addView below
    // needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_premium_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumHistoryBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block and is reported by its ID below.
    int id;
    missingId: {
      // The root itself fills this field without a lookup, so it is the same object getRoot()
      // returns; a root of another type throws ClassCastException here.
      LinearLayout homeCollection = (LinearLayout) rootView;

      id = R.id.no_history_holder;
      LinearLayout noHistoryHolder = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryHolder == null) {
        break missingId;
      }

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

      return new FragmentPremiumHistoryBinding((LinearLayout) rootView, homeCollection,
          noHistoryHolder, recyclerView, resultLoading, shimmer);
    }
    // After a break id still holds the failing ID: if both no_history_holder and shimmer are
    // absent, no_history_holder is checked first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
