/*
 * Gives typed access to the views of the fragment_home_genre layout: a genre RecyclerView and its
 * holder, an autofit result list, and error, loading, shimmer and text panels. Both inflate
 * overloads feed into bind. bind looks up each required view by id and only then builds the
 * instance, so every public field is non-null once an instance exists. The root LinearLayout
 * doubles as the homeCollection field.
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
import me.mystream.project.ui.AutofitRecyclerView;

public final class FragmentHomeGenreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same object here and in homeCollection.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView genreRecyclerView;

  @NonNull
  public final LinearLayout homeCollection;

  @NonNull
  public final LinearLayout homeGenreHolder;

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

  private FragmentHomeGenreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView genreRecyclerView, @NonNull LinearLayout homeCollection,
      @NonNull LinearLayout homeGenreHolder, @NonNull AutofitRecyclerView resultCollection,
      @NonNull LinearLayout resultError, @NonNull LinearLayout resultLoading,
      @NonNull ShimmerFrameLayout resultShimmer, @NonNull LinearLayout resultText) {
    this.rootView = rootView;
    this.genreRecyclerView = genreRecyclerView;
    this.homeCollection = homeCollection;
    this.homeGenreHolder = homeGenreHolder;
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
  public static FragmentHomeGenreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGenreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.genre_recycler_view;
      // genre_recycler_view is checked before the root cast below. A layout missing it reports
      // that id even if the root is not a LinearLayout.
      RecyclerView genreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (genreRecyclerView == null) {
        break missingId;
      }

      // Not a lookup: the root is reused as homeCollection. A root of another type throws
      // ClassCastException here.
      LinearLayout homeCollection = (LinearLayout) rootView;

      id = R.id.home_genre_holder;
      LinearLayout homeGenreHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeGenreHolder == null) {
        break missingId;
      }

      id = R.id.result_collection;
      // Checks stop at the first null in this order. For example, if result_collection and
      // result_shimmer are both absent, the message names result_collection and the later lookups
      // never run.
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

      return new FragmentHomeGenreBinding((LinearLayout) rootView, genreRecyclerView,
          homeCollection, homeGenreHolder, resultCollection, resultError, resultLoading,
          resultShimmer, resultText);
    }
    // Maps the id left over from the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
