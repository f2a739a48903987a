/*
 * Gives typed access to the views of the fragment_home_collection layout: a swipe-refresh
 * container, an autofit recycler list, and the error, loading, shimmer and text panels around it.
 * Both inflate overloads end in bind. bind looks up every required view by id before any instance
 * exists, so an instance only ever holds non-null references. A missing view surfaces at bind time
 * as a NullPointerException naming its resource id.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import me.mystream.project.R;
import me.mystream.project.ui.AutofitRecyclerView;

public final class FragmentHomeCollectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same LinearLayout here and into homeCollection, so the
   * two fields always refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeCollection;

  @NonNull
  public final SwipeRefreshLayout homeCollectionSwipeRefresh;

  @NonNull
  public final AutofitRecyclerView resultCollection;

  @NonNull
  public final LinearLayout resultError;

  @NonNull
  public final LinearLayout resultLoading;

  @NonNull
  public final ShimmerFrameLayout resultShimmer;

  @NonNull
  public final LinearLayout resultText;

  private FragmentHomeCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeCollection,
      @NonNull SwipeRefreshLayout homeCollectionSwipeRefresh,
      @NonNull AutofitRecyclerView resultCollection, @NonNull LinearLayout resultError,
      @NonNull LinearLayout resultLoading, @NonNull ShimmerFrameLayout resultShimmer,
      @NonNull LinearLayout resultText) {
    this.rootView = rootView;
    this.homeCollection = homeCollection;
    this.homeCollectionSwipeRefresh = homeCollectionSwipeRefresh;
    this.resultCollection = resultCollection;
    this.resultError = resultError;
    this.resultLoading = resultLoading;
    this.resultShimmer = resultShimmer;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the step below, so a true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as homeCollection. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      LinearLayout homeCollection = (LinearLayout) rootView;

      id = R.id.home_collection_swipe_refresh;
      // Lookups run in field order, so when several views are absent the error names the earliest.
      // For example, if result_error and result_text are both missing, the block is left with id
      // set to result_error, and result_text is never searched.
      SwipeRefreshLayout homeCollectionSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeCollectionSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.result_collection;
      AutofitRecyclerView resultCollection = ViewBindings.findChildViewById(rootView, id);
      if (resultCollection == null) {
        break missingId;
      }

      id = R.id.result_error;
      LinearLayout resultError = ViewBindings.findChildViewById(rootView, id);
      if (resultError == null) {
        break missingId;
      }

      id = R.id.result_loading;
      LinearLayout resultLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultLoading == null) {
        break missingId;
      }

      id = R.id.result_shimmer;
      ShimmerFrameLayout resultShimmer = ViewBindings.findChildViewById(rootView, id);
      if (resultShimmer == null) {
        break missingId;
      }

      id = R.id.result_text;
      LinearLayout resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      return new FragmentHomeCollectionBinding((LinearLayout) rootView, homeCollection,
          homeCollectionSwipeRefresh, resultCollection, resultError, resultLoading, resultShimmer,
          resultText);
    }
    // Turns the numeric id still held from the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
