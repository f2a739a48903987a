/*
 * Binds the schedule_title layout, whose root is itself the title TextView, so no child lookup is
 * needed and getRoot() and scheduleTitle return the same view.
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

public final class ScheduleTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView scheduleTitle;

  private ScheduleTitleBinding(@NonNull TextView rootView, @NonNull TextView scheduleTitle) {
    this.rootView = rootView;
    this.scheduleTitle = scheduleTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTitleBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced at runtime; a null root throws here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootView_ = (TextView) rootView;

    // The same TextView fills both fields. A root of another type has already failed at the cast
    // above with ClassCastException.
    return new ScheduleTitleBinding(rootView_, rootView_);
  }
}
