/*
 * Binds the fragment_home_loading layout, whose FrameLayout root holds a single required shimmer
 * view. The inflate overloads build the layout and pass it to bind. bind returns an instance only
 * when home_loading_shimmer is found and otherwise throws a NullPointerException naming that id.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import me.mystream.project.R;

public final class FragmentHomeLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout homeLoadingShimmer;

  private FragmentHomeLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout homeLoadingShimmer) {
    this.rootView = rootView;
    this.homeLoadingShimmer = homeLoadingShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLoadingBinding bind(@NonNull View rootView) {
    // Only one id is ever tried, so a thrown error always names home_loading_shimmer.
    int id;
    missingId: {
      id = R.id.home_loading_shimmer;
      ShimmerFrameLayout homeLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingShimmer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException here.
      return new FragmentHomeLoadingBinding((FrameLayout) rootView, homeLoadingShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
