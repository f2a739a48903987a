/*
 * Binds the history fragment layout to typed fields. Both inflate overloads end in bind, which
 * looks up each child by id and throws on the first one it cannot find; otherwise it builds a
 * binding whose fields never change.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout historyCollection;

  @NonNull
  public final LinearLayout homeCollection;

  @NonNull
  public final LinearLayout resultLoading;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout historyCollection, @NonNull LinearLayout homeCollection,
      @NonNull LinearLayout resultLoading) {
    this.rootView = rootView;
    this.historyCollection = historyCollection;
    this.homeCollection = homeCollection;
    this.resultLoading = resultLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built from it. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each id is stored before its lookup, so a break reports the view that failed.
    missingId: {
      id = R.id.history_collection;
      LinearLayout historyCollection = ViewBindings.findChildViewById(rootView, id);
      if (historyCollection == null) {
        break missingId;
      }

      // homeCollection is the root itself, so there is no lookup and id is not updated. A root
      // that is not a LinearLayout fails here with a ClassCastException, not the missing-view
      // error.
      LinearLayout homeCollection = (LinearLayout) rootView;

      id = R.id.result_loading;
      LinearLayout resultLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultLoading == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((LinearLayout) rootView, historyCollection,
          homeCollection, resultLoading);
    }
    // For example, an absent result_loading gives a message ending in
    // me.mystream.project:id/result_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
