/*
 * Binds the views of the fragment_schedule layout to typed fields: the root LinearLayout, two
 * child LinearLayouts, a TextView, a ShimmerFrameLayout and two RecyclerViews. The inflate
 * overloads create the tree and hand it to bind, which casts the root and then finds six children
 * by id in a fixed order. The first absent child stops the search and is named in a
 * NullPointerException, so a binding only exists once every field is filled.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import me.mystream.project.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeCollection;

  @NonNull
  public final LinearLayout resultError;

  @NonNull
  public final LinearLayout resultLoading;

  @NonNull
  public final TextView resultLoadingText;

  @NonNull
  public final ShimmerFrameLayout resultShimmer;

  @NonNull
  public final RecyclerView scheduleChipRecycler;

  @NonNull
  public final RecyclerView scheduleMainRecycler;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been checked for null.
   */
  private FragmentScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeCollection, @NonNull LinearLayout resultError,
      @NonNull LinearLayout resultLoading, @NonNull TextView resultLoadingText,
      @NonNull ShimmerFrameLayout resultShimmer, @NonNull RecyclerView scheduleChipRecycler,
      @NonNull RecyclerView scheduleMainRecycler) {
    this.rootView = rootView;
    this.homeCollection = homeCollection;
    this.resultError = resultError;
    this.resultLoading = resultLoading;
    this.resultLoadingText = resultLoadingText;
    this.resultShimmer = resultShimmer;
    this.scheduleChipRecycler = scheduleChipRecycler;
    this.scheduleMainRecycler = scheduleMainRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    // addView is called on parent unchecked, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself becomes homeCollection; the child lookup only searches below the root, so
      // the root is cast instead.
      LinearLayout homeCollection = (LinearLayout) rootView;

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

      // If both result_loading_text and schedule_main_recycler are absent, the exception names
      // only result_loading_text, because the search stops at the first miss.
      id = R.id.result_loading_text;
      TextView resultLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (resultLoadingText == null) {
        break missingId;
      }

      id = R.id.result_shimmer;
      ShimmerFrameLayout resultShimmer = ViewBindings.findChildViewById(rootView, id);
      if (resultShimmer == null) {
        break missingId;
      }

      id = R.id.schedule_chip_recycler;
      RecyclerView scheduleChipRecycler = ViewBindings.findChildViewById(rootView, id);
      if (scheduleChipRecycler == null) {
        break missingId;
      }

      id = R.id.schedule_main_recycler;
      RecyclerView scheduleMainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMainRecycler == null) {
        break missingId;
      }

      // scheduleChipRecycler and scheduleMainRecycler are both RecyclerView, so swapping them here
      // would compile and bind each field to the other list.
      return new FragmentScheduleBinding((LinearLayout) rootView, homeCollection, resultError,
          resultLoading, resultLoadingText, resultShimmer, scheduleChipRecycler,
          scheduleMainRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
