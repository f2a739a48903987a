/*
 * Binds the fragment_subscribed layout to four view fields under a LinearLayout root. inflate
 * produces the tree and passes it to bind. bind resolves empty_subscribed, result_loading and
 * subscribe_recycler by id and uses the root itself as homeCollection. A missing child raises a
 * NullPointerException with the resource name of the first id not found. Nothing is attached to a
 * parent unless attachToParent is true.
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

import me.mystream.project.R;

public final class FragmentSubscribedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptySubscribed;

  @NonNull
  public final LinearLayout homeCollection;

  @NonNull
  public final LinearLayout resultLoading;

  @NonNull
  public final RecyclerView subscribeRecycler;

  private FragmentSubscribedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptySubscribed, @NonNull LinearLayout homeCollection,
      @NonNull LinearLayout resultLoading, @NonNull RecyclerView subscribeRecycler) {
    this.rootView = rootView;
    this.emptySubscribed = emptySubscribed;
    this.homeCollection = homeCollection;
    this.resultLoading = resultLoading;
    this.subscribeRecycler = subscribeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.fragment_subscribed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below can name the missing view.
    int id;
    // Lookups run in the order empty_subscribed, result_loading, subscribe_recycler. If the first
    // two are present and the recycler is absent, id is R.id.subscribe_recycler when the block
    // exits.
    missingId: {
      id = R.id.empty_subscribed;
      LinearLayout emptySubscribed = ViewBindings.findChildViewById(rootView, id);
      if (emptySubscribed == null) {
        break missingId;
      }

      // homeCollection and rootView are the same LinearLayout. For any other root type, the cast
      // throws ClassCastException before the remaining lookups run.
      LinearLayout homeCollection = (LinearLayout) rootView;

      id = R.id.result_loading;
      LinearLayout resultLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultLoading == null) {
        break missingId;
      }

      id = R.id.subscribe_recycler;
      RecyclerView subscribeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subscribeRecycler == null) {
        break missingId;
      }

      return new FragmentSubscribedBinding((LinearLayout) rootView, emptySubscribed, homeCollection,
          resultLoading, subscribeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
