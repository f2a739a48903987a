/*
 * Builds a typed holder for the schedule widget layout. `inflate` creates the view tree from
 * `R.layout.widget_schedule` and passes it to `bind`. `bind` finds every required child by id
 * before the constructor runs, so a built binding has all its fields set.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class WidgetScheduleBinding implements ViewBinding {
  /**
   * Reached only through `getRoot`; it is the same object as `rootSchedule`, because `bind` casts
   * the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView episode;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noSchedule;

  @NonNull
  public final LinearLayout rootSchedule;

  @NonNull
  public final LinearLayout schedule;

  @NonNull
  public final TextView status;

  private WidgetScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView episode, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView noSchedule, @NonNull LinearLayout rootSchedule,
      @NonNull LinearLayout schedule, @NonNull TextView status) {
    this.rootView = rootView;
    this.date = date;
    this.episode = episode;
    this.icon = icon;
    this.name = name;
    this.noSchedule = noSchedule;
    this.rootSchedule = rootSchedule;
    this.schedule = schedule;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching happens by hand afterwards, so here parent only
    // supplies layout params; when `attachToParent` is true, parent must be non-null for
    // `addView`.
    View root = inflater.inflate(R.layout.widget_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order date, episode, icon, name, no_schedule, schedule, status and stop at
   * the first view not found. For example, if icon is absent, `id` holds `R.id.icon` when the
   * block is left, and the exception names that resource.
   */
  @NonNull
  public static WidgetScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.episode;
      TextView episode = ViewBindings.findChildViewById(rootView, id);
      if (episode == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_schedule;
      TextView noSchedule = ViewBindings.findChildViewById(rootView, id);
      if (noSchedule == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes `rootSchedule`, so the root must be a
      // `LinearLayout` or this cast throws `ClassCastException`.
      LinearLayout rootSchedule = (LinearLayout) rootView;

      id = R.id.schedule;
      LinearLayout schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new WidgetScheduleBinding((LinearLayout) rootView, date, episode, icon, name,
          noSchedule, rootSchedule, schedule, status);
    }
    // Reached only through a break, when `id` holds the first missing view's id; `getResourceName`
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
