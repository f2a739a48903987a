/*
 * Binds the home_result_title layout, whose root view is itself the title TextView, so no child
 * lookup happens. bind only rejects null and casts, and both rootView and homeResultTitle refer to
 * one object.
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

public final class HomeResultTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView homeResultTitle;

  private HomeResultTitleBinding(@NonNull TextView rootView, @NonNull TextView homeResultTitle) {
    this.rootView = rootView;
    this.homeResultTitle = homeResultTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the TextView root, not parent. Otherwise the
    // cast in bind would fail.
    View root = inflater.inflate(R.layout.home_result_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeResultTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView homeResultTitle = (TextView) rootView;

    return new HomeResultTitleBinding((TextView) rootView, homeResultTitle);
  }
}
