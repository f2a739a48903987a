/*
 * Exposes the views of the home banner layout as typed fields: a preview pager, genre and resume
 * buttons with their images, two shimmer placeholders, an extra holder and an error panel. Callers
 * either inflate the layout through an inflate overload or wrap an existing root with bind. bind
 * checks ten ids in a fixed order and throws on the first absent one, so every binding it returns
 * has all its fields set. getRoot hands back the ConstraintLayout root to be shown.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import me.mystream.project.R;

public final class FragmentHomeBannerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as the layout's ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout homeBannerError;

  @NonNull
  public final ShimmerFrameLayout homeBannerShimmer;

  @NonNull
  public final ConstraintLayout homeExtraHolder;

  @NonNull
  public final ShimmerFrameLayout homeExtraShimmer;

  @NonNull
  public final FrameLayout homeGenreButton;

  @NonNull
  public final ShapeableImageView homeGenreImage;

  @NonNull
  public final FrameLayout homePreview;

  @NonNull
  public final ViewPager2 homePreviewViewpager;

  @NonNull
  public final FrameLayout homeResumeButton;

  @NonNull
  public final ShapeableImageView homeResumeImage;

  private FragmentHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homeBannerError, @NonNull ShimmerFrameLayout homeBannerShimmer,
      @NonNull ConstraintLayout homeExtraHolder, @NonNull ShimmerFrameLayout homeExtraShimmer,
      @NonNull FrameLayout homeGenreButton, @NonNull ShapeableImageView homeGenreImage,
      @NonNull FrameLayout homePreview, @NonNull ViewPager2 homePreviewViewpager,
      @NonNull FrameLayout homeResumeButton, @NonNull ShapeableImageView homeResumeImage) {
    this.rootView = rootView;
    this.homeBannerError = homeBannerError;
    this.homeBannerShimmer = homeBannerShimmer;
    this.homeExtraHolder = homeExtraHolder;
    this.homeExtraShimmer = homeExtraShimmer;
    this.homeGenreButton = homeGenreButton;
    this.homeGenreImage = homeGenreImage;
    this.homePreview = homePreview;
    this.homePreviewViewpager = homePreviewViewpager;
    this.homeResumeButton = homeResumeButton;
    this.homeResumeImage = homeResumeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching.
    // The addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The id is set before each lookup so a break reports the view that failed. Lookups run in
      // this order, so if home_genre_button and home_preview are both absent, the error names
      // home_genre_button.
      id = R.id.home_banner_error;
      // findChildViewById returns null when no descendant of the root has the id. Its generic
      // result takes the declared type here, so a view of another class fails with a
      // ClassCastException instead of the missing-view error.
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
      ConstraintLayout homeExtraHolder = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after all ten lookups succeed, so it must itself be a
      // ConstraintLayout.
      return new FragmentHomeBannerBinding((ConstraintLayout) rootView, homeBannerError,
          homeBannerShimmer, homeExtraHolder, homeExtraShimmer, homeGenreButton, homeGenreImage,
          homePreview, homePreviewViewpager, homeResumeButton, homeResumeImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, e.g.
    // me.mystream.project:id/home_preview.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
