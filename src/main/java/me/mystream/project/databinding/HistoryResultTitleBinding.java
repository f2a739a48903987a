/*
 * Binds the history_result_title layout, whose root is a single TextView exposed as historyTitle.
 * bind only checks the view for null and casts it, so getRoot() and historyTitle refer to one
 * object.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.mystream.project.R;

public final class HistoryResultTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView historyTitle;

  private HistoryResultTitleBinding(@NonNull TextView rootView, @NonNull TextView historyTitle) {
    this.rootView = rootView;
    this.historyTitle = historyTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_result_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryResultTitleBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check is what stops a null view from producing a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView historyTitle = (TextView) rootView;

    return new HistoryResultTitleBinding((TextView) rootView, historyTitle);
  }
}
