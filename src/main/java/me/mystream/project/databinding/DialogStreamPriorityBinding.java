/*
 * Wraps the dialog_stream_priority layout, whose root is itself a RecyclerView. The binding
 * therefore has no child fields, and getRoot is its only view accessor.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.mystream.project.R;

public final class DialogStreamPriorityBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private DialogStreamPriorityBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStreamPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStreamPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_stream_priority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStreamPriorityBinding bind(@NonNull View rootView) {
    // With no children to look up, the null check and the RecyclerView cast are the only
    // validation. A root of any other type fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogStreamPriorityBinding((RecyclerView) rootView);
  }
}
