/*
 * Inflates the fragment_home_result layout, or takes an already inflated tree, and exposes
 * nineteen of its views through public final fields so callers need no repeated lookups. Both
 * inflate overloads end in bind, which does every lookup and either returns a complete instance or
 * throws. Eighteen fields are found by ID under the root. The nineteenth, homeScroll, is the root
 * NestedScrollView itself, taken by cast. No field of a returned binding is ever null, and all of
 * them are fixed once the constructor has run.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import me.mystream.project.R;

public final class FragmentHomeResultBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot already typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is set once in the constructor. None is null after bind succeeds,
   * because bind throws instead of passing on a missing view.
   */
  @NonNull
  public final LinearLayout homeBannerError;

  @NonNull
  public final ShimmerFrameLayout homeBannerShimmer;

  @NonNull
  public final LinearLayout homeExtraHolder;

  @NonNull
  public final ShimmerFrameLayout homeExtraShimmer;

  @NonNull
  public final FrameLayout homeGenreButton;

  @NonNull
  public final ShapeableImageView homeGenreImage;

  @NonNull
  public final LinearLayout homeHeader;

  @NonNull
  public final LinearLayout homeLoadingHolder;

  @NonNull
  public final FrameLayout homePadding;

  @NonNull
  public final FrameLayout homePreview;

  @NonNull
  public final ViewPager2 homePreviewViewpager;

  @NonNull
  public final FrameLayout homePreviewViewpagerHolder;

  @NonNull
  public final LinearLayout homeResultHolder;

  @NonNull
  public final RecyclerView homeResultRecyclerview;

  @NonNull
  public final FrameLayout homeResumeButton;

  @NonNull
  public final ShapeableImageView homeResumeImage;

  /**
   * This is the same object as rootView: bind assigns it by casting the root rather than searching
   * for it among the descendants.
   */
  @NonNull
  public final NestedScrollView homeScroll;

  @NonNull
  public final LinearLayout homeWatchError;

  @NonNull
  public final LinearLayout homeWatchHolder;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found. The
   * constructor itself checks nothing.
   */
  private FragmentHomeResultBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout homeBannerError, @NonNull ShimmerFrameLayout homeBannerShimmer,
      @NonNull LinearLayout homeExtraHolder, @NonNull ShimmerFrameLayout homeExtraShimmer,
      @NonNull FrameLayout homeGenreButton, @NonNull ShapeableImageView homeGenreImage,
      @NonNull LinearLayout homeHeader, @NonNull LinearLayout homeLoadingHolder,
      @NonNull FrameLayout homePadding, @NonNull FrameLayout homePreview,
      @NonNull ViewPager2 homePreviewViewpager, @NonNull FrameLayout homePreviewViewpagerHolder,
      @NonNull LinearLayout homeResultHolder, @NonNull RecyclerView homeResultRecyclerview,
      @NonNull FrameLayout homeResumeButton, @NonNull ShapeableImageView homeResumeImage,
      @NonNull NestedScrollView homeScroll, @NonNull LinearLayout homeWatchError,
      @NonNull LinearLayout homeWatchHolder) {
    this.rootView = rootView;
    this.homeBannerError = homeBannerError;
    this.homeBannerShimmer = homeBannerShimmer;
    this.homeExtraHolder = homeExtraHolder;
    this.homeExtraShimmer = homeExtraShimmer;
    this.homeGenreButton = homeGenreButton;
    this.homeGenreImage = homeGenreImage;
    this.homeHeader = homeHeader;
    this.homeLoadingHolder = homeLoadingHolder;
    this.homePadding = homePadding;
    this.homePreview = homePreview;
    this.homePreviewViewpager = homePreviewViewpager;
    this.homePreviewViewpagerHolder = homePreviewViewpagerHolder;
    this.homeResultHolder = homeResultHolder;
    this.homeResultRecyclerview = homeResultRecyclerview;
    this.homeResumeButton = homeResumeButton;
    this.homeResumeImage = homeResumeImage;
    this.homeScroll = homeScroll;
    this.homeWatchError = homeWatchError;
    this.homeWatchHolder = homeWatchHolder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built from it. Attach is forced to
    // false so the call returns this layout's root rather than the parent, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_home_result, parent, false);
    // A non-null parent is required when attachToParent is true; with a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one that is absent. Views
   * after it are never checked.
   */
  @NonNull
  public static FragmentHomeResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block: each failed lookup breaks out of it with id still holding the ID that
    // failed, so one error path serves all eighteen lookups.
    missingId: {
      id = R.id.home_banner_error;
      // The variable's type fixes the expected class, so a view of another class under this ID
      // fails with ClassCastException, not with the missing-view error.
      LinearLayout homeBannerError = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerError == null) {
        break missingId;
      }

      id = R.id.home_banner_shimmer;
      ShimmerFrameLayout homeBannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerShimmer == null) {
        break missingId;
      }

      id = R.id.home_extra_holder;
      LinearLayout homeExtraHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeExtraHolder == null) {
        break missingId;
      }

      id = R.id.home_extra_shimmer;
      ShimmerFrameLayout homeExtraShimmer = ViewBindings.findChildViewById(rootView, id);
      if (homeExtraShimmer == null) {
        break missingId;
      }

      id = R.id.home_genre_button;
      FrameLayout homeGenreButton = ViewBindings.findChildViewById(rootView, id);
      if (homeGenreButton == null) {
        break missingId;
      }

      id = R.id.home_genre_image;
      ShapeableImageView homeGenreImage = ViewBindings.findChildViewById(rootView, id);
      if (homeGenreImage == null) {
        break missingId;
      }

      id = R.id.home_header;
      LinearLayout homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.home_loading_holder;
      LinearLayout homeLoadingHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingHolder == null) {
        break missingId;
      }

      id = R.id.home_padding;
      FrameLayout homePadding = ViewBindings.findChildViewById(rootView, id);
      if (homePadding == null) {
        break missingId;
      }

      id = R.id.home_preview;
      FrameLayout homePreview = ViewBindings.findChildViewById(rootView, id);
      if (homePreview == null) {
        break missingId;
      }

      id = R.id.home_preview_viewpager;
      ViewPager2 homePreviewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homePreviewViewpager == null) {
        break missingId;
      }

      id = R.id.home_preview_viewpager_holder;
      FrameLayout homePreviewViewpagerHolder = ViewBindings.findChildViewById(rootView, id);
      if (homePreviewViewpagerHolder == null) {
        break missingId;
      }

      id = R.id.home_result_holder;
      LinearLayout homeResultHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeResultHolder == null) {
        break missingId;
      }

      id = R.id.home_result_recyclerview;
      RecyclerView homeResultRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeResultRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_resume_button;
      FrameLayout homeResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeResumeButton == null) {
        break missingId;
      }

      id = R.id.home_resume_image;
      ShapeableImageView homeResumeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeResumeImage == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup. A root of any other type throws
      // ClassCastException here.
      NestedScrollView homeScroll = (NestedScrollView) rootView;

      id = R.id.home_watch_error;
      LinearLayout homeWatchError = ViewBindings.findChildViewById(rootView, id);
      if (homeWatchError == null) {
        break missingId;
      }

      id = R.id.home_watch_holder;
      LinearLayout homeWatchHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeWatchHolder == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root is cast again for the private
      // field, so rootView and homeScroll are the same object.
      return new FragmentHomeResultBinding((NestedScrollView) rootView, homeBannerError,
          homeBannerShimmer, homeExtraHolder, homeExtraShimmer, homeGenreButton, homeGenreImage,
          homeHeader, homeLoadingHolder, homePadding, homePreview, homePreviewViewpager,
          homePreviewViewpagerHolder, homeResultHolder, homeResultRecyclerview, homeResumeButton,
          homeResumeImage, homeScroll, homeWatchError, homeWatchHolder);
    }
    // getResourceName turns the failing ID into its full package:type/entry name. For example, if
    // home_genre_image is absent, id holds R.id.home_genre_image and the message ends in
    // id/home_genre_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when bind is called, instead of
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
