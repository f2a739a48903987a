/*
 * Binds the views of the fragment_premium_payment layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads create the view tree and end in bind, while a
 * caller holding an already inflated root can call bind directly. bind looks up each required
 * child by id in a fixed order. It either builds the binding from all of them or throws for the
 * first one it cannot find. The root must be a LinearLayout and is stored both as rootView and as
 * homeCollection.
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

public final class FragmentPremiumPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extensionDuration;

  @NonNull
  public final TextView extensionPrice;

  /**
   * Set by bind to the root itself rather than found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout homeCollection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout resultLoading;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private FragmentPremiumPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView extensionDuration, @NonNull TextView extensionPrice,
      @NonNull LinearLayout homeCollection, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout resultLoading, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.extensionDuration = extensionDuration;
    this.extensionPrice = extensionPrice;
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
  public static FragmentPremiumPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params. Attaching is
    // then done by hand, and attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_premium_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumPaymentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.extension_duration;
      TextView extensionDuration = ViewBindings.findChildViewById(rootView, id);
      if (extensionDuration == null) {
        break missingId;
      }

      id = R.id.extension_price;
      TextView extensionPrice = ViewBindings.findChildViewById(rootView, id);
      if (extensionPrice == null) {
        break missingId;
      }

      // Cast rather than searched for, because the child lookup looks only below the root; a root
      // of another type throws ClassCastException here.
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

      return new FragmentPremiumPaymentBinding((LinearLayout) rootView, extensionDuration,
          extensionPrice, homeCollection, recyclerView, resultLoading, shimmer);
    }
    // Reached only through a break; a missing shimmer view gives a message ending in id/shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
