/*
 * Binds the fragment_library layout, whose root is a CoordinatorLayout, and exposes thirteen views
 * through public final fields. Both inflate overloads end in bind. bind finds twelve views by ID
 * under the root and takes libraryRoot from the root itself by cast. bind either returns a
 * complete instance or throws, naming the first missing ID, so no field of a returned binding is
 * null.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import me.mystream.project.R;

/**
 * Layout associated with the Library fragment.
 */
public final class FragmentLibraryBinding implements ViewBinding {
  /**
   * Private root that getRoot returns typed as CoordinatorLayout; libraryRoot holds this same
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyListTextview;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final LinearLayout libraryLoadingOverlay;

  @NonNull
  public final ShimmerFrameLayout libraryLoadingShimmer;

  /**
   * Not found by lookup: bind sets it to the root cast to CoordinatorLayout, so it is identical to
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout libraryRoot;

  @NonNull
  public final TabLayout libraryTabLayout;

  @NonNull
  public final ImageView listSelector;

  @NonNull
  public final SearchView mainSearch;

  @NonNull
  public final ImageView providerSelector;

  @NonNull
  public final AppBarLayout searchBar;

  @NonNull
  public final LinearLayout searchStatusBarPadding;

  @NonNull
  public final ExtendedFloatingActionButton sortFab;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this constructor, after every lookup has produced a non-null view.
   */
  private FragmentLibraryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyListTextview, @NonNull GridView gridview,
      @NonNull LinearLayout libraryLoadingOverlay,
      @NonNull ShimmerFrameLayout libraryLoadingShimmer, @NonNull CoordinatorLayout libraryRoot,
      @NonNull TabLayout libraryTabLayout, @NonNull ImageView listSelector,
      @NonNull SearchView mainSearch, @NonNull ImageView providerSelector,
      @NonNull AppBarLayout searchBar, @NonNull LinearLayout searchStatusBarPadding,
      @NonNull ExtendedFloatingActionButton sortFab, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.emptyListTextview = emptyListTextview;
    this.gridview = gridview;
    this.libraryLoadingOverlay = libraryLoadingOverlay;
    this.libraryLoadingShimmer = libraryLoadingShimmer;
    this.libraryRoot = libraryRoot;
    this.libraryTabLayout = libraryTabLayout;
    this.listSelector = listSelector;
    this.mainSearch = mainSearch;
    this.providerSelector = providerSelector;
    this.searchBar = searchBar;
    this.searchStatusBarPadding = searchStatusBarPadding;
    this.sortFab = sortFab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are built for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so inflate returns this layout's root. The attachToParent flag is
    // honoured by the addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed bind can leave the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out here with id left at the failing ID, and any lookups after the
    // first failure are skipped.
    missingId: {
      id = R.id.empty_list_textview;
      // The declared type fixes the expected class, so a view of another class under this ID gives
      // ClassCastException rather than the missing-view error.
      TextView emptyListTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTextview == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.library_loading_overlay;
      LinearLayout libraryLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (libraryLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.library_loading_shimmer;
      ShimmerFrameLayout libraryLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (libraryLoadingShimmer == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID lookup. A root that is not a
      // CoordinatorLayout throws ClassCastException, even though four lookups have already passed.
      CoordinatorLayout libraryRoot = (CoordinatorLayout) rootView;

      id = R.id.library_tab_layout;
      TabLayout libraryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryTabLayout == null) {
        break missingId;
      }

      id = R.id.list_selector;
      ImageView listSelector = ViewBindings.findChildViewById(rootView, id);
      if (listSelector == null) {
        break missingId;
      }

      id = R.id.main_search;
      SearchView mainSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainSearch == null) {
        break missingId;
      }

      id = R.id.provider_selector;
      ImageView providerSelector = ViewBindings.findChildViewById(rootView, id);
      if (providerSelector == null) {
        break missingId;
      }

      id = R.id.search_bar;
      AppBarLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_status_bar_padding;
      LinearLayout searchStatusBarPadding = ViewBindings.findChildViewById(rootView, id);
      if (searchStatusBarPadding == null) {
        break missingId;
      }

      id = R.id.sort_fab;
      ExtendedFloatingActionButton sortFab = ViewBindings.findChildViewById(rootView, id);
      if (sortFab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The root is cast once more for the private field, so it and
      // libraryRoot refer to one object.
      return new FragmentLibraryBinding((CoordinatorLayout) rootView, emptyListTextview, gridview,
          libraryLoadingOverlay, libraryLoadingShimmer, libraryRoot, libraryTabLayout, listSelector,
          mainSearch, providerSelector, searchBar, searchStatusBarPadding, sortFab, viewpager);
    }
    // For example, if list_selector is absent, id holds R.id.list_selector here and the message
    // ends with its resource name in package:id/list_selector form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
