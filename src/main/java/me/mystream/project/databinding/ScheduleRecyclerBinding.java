/*
 * Binds the schedule_recycler layout, a LinearLayout root holding an AutofitRecyclerView and a
 * title TextView. inflate builds the tree and calls bind. bind resolves both children by ID and
 * throws with the missing ID's resource name if either is absent.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;
import me.mystream.project.ui.AutofitRecyclerView;

public final class ScheduleRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitRecyclerView scheduleRecycler;

  @NonNull
  public final TextView scheduleTitle;

  private ScheduleRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitRecyclerView scheduleRecycler, @NonNull TextView scheduleTitle) {
    this.rootView = rootView;
    this.scheduleRecycler = scheduleRecycler;
    this.scheduleTitle = scheduleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. If attachToParent is true and parent is null,
    // addView fails.
    View root = inflater.inflate(R.layout.schedule_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleRecyclerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labeled block can name it.
    // schedule_recycler is checked before schedule_title, so if both are absent only the recycler
    // is reported.
    int id;
    missingId: {
      id = R.id.schedule_recycler;
      AutofitRecyclerView scheduleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecycler == null) {
        break missingId;
      }

      id = R.id.schedule_title;
      TextView scheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than as a missing view.
      return new ScheduleRecyclerBinding((LinearLayout) rootView, scheduleRecycler, scheduleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
