/*
 * Binds the views of the fragment_search layout: a LinearLayout root containing a SearchView, two
 * ImageViews, an AutofitRecyclerView, a ChipGroup, a LinearLayout, a ProgressBar and a
 * FrameLayout. Both inflate overloads hand the new tree to bind, and bind can also take an
 * existing root. bind finds eight children by id in a fixed order and stops at the first absent
 * one with a NullPointerException that names it. Only then does it cast the root, which it stores
 * twice, as rootView and as searchRoot.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import me.mystream.project.R;
import me.mystream.project.ui.AutofitRecyclerView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView mainSearch;

  @NonNull
  public final ImageView openCloseHistory;

  @NonNull
  public final AutofitRecyclerView searchAutofitResults;

  @NonNull
  public final ImageView searchFilter;

  @NonNull
  public final ChipGroup searchHistory;

  @NonNull
  public final LinearLayout searchHistoryHolder;

  @NonNull
  public final ProgressBar searchLoadingBar;

  @NonNull
  public final FrameLayout searchNoResult;

  /**
   * Same object as rootView, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout searchRoot;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull SearchView mainSearch,
      @NonNull ImageView openCloseHistory, @NonNull AutofitRecyclerView searchAutofitResults,
      @NonNull ImageView searchFilter, @NonNull ChipGroup searchHistory,
      @NonNull LinearLayout searchHistoryHolder, @NonNull ProgressBar searchLoadingBar,
      @NonNull FrameLayout searchNoResult, @NonNull LinearLayout searchRoot) {
    this.rootView = rootView;
    this.mainSearch = mainSearch;
    this.openCloseHistory = openCloseHistory;
    this.searchAutofitResults = searchAutofitResults;
    this.searchFilter = searchFilter;
    this.searchHistory = searchHistory;
    this.searchHistoryHolder = searchHistoryHolder;
    this.searchLoadingBar = searchLoadingBar;
    this.searchNoResult = searchNoResult;
    this.searchRoot = searchRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The view is then
    // added by hand only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.main_search;
      SearchView mainSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainSearch == null) {
        break missingId;
      }

      id = R.id.open_close_history;
      ImageView openCloseHistory = ViewBindings.findChildViewById(rootView, id);
      if (openCloseHistory == null) {
        break missingId;
      }

      id = R.id.search_autofit_results;
      // The generic lookup returns whatever view has this id; if it is not an AutofitRecyclerView,
      // this assignment throws ClassCastException rather than reporting the view as missing.
      AutofitRecyclerView searchAutofitResults = ViewBindings.findChildViewById(rootView, id);
      if (searchAutofitResults == null) {
        break missingId;
      }

      id = R.id.search_filter;
      ImageView searchFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.search_history;
      ChipGroup searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_history_holder;
      LinearLayout searchHistoryHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryHolder == null) {
        break missingId;
      }

      id = R.id.search_loading_bar;
      ProgressBar searchLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingBar == null) {
        break missingId;
      }

      id = R.id.search_no_result;
      FrameLayout searchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResult == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of the wrong type is only detected once all
      // eight children exist; a missing child is reported first.
      LinearLayout searchRoot = (LinearLayout) rootView;

      // openCloseHistory and searchFilter share the ImageView type, so the argument order here is
      // the only thing keeping each field on its own view.
      return new FragmentSearchBinding((LinearLayout) rootView, mainSearch, openCloseHistory,
          searchAutofitResults, searchFilter, searchHistory, searchHistoryHolder, searchLoadingBar,
          searchNoResult, searchRoot);
    }
    // A missing search_loading_bar, for example, gives a message ending in id/search_loading_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
