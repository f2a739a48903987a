/*
 * Binds the schedule_grid layout, a CardView root, to eight required child views, among them a
 * nested CardView, an image with its text, and schedule time labels. The inflate overloads pass
 * the inflated root to bind. bind looks up each child by ID in a fixed order, breaking out at the
 * first missing one. The break leads to a NullPointerException that names that view's resource;
 * otherwise bind builds the binding from the root and every child.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class ScheduleGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView found as a child under background_card, distinct from the root CardView.
   */
  @NonNull
  public final CardView backgroundCard;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout scheduleGridItem;

  @NonNull
  public final TextView scheduleTime;

  @NonNull
  public final TextView scheduleTimeLeft;

  @NonNull
  public final ImageView searchItemDownloadPlay;

  @NonNull
  public final TextView textEpisodeNumber;

  private ScheduleGridBinding(@NonNull CardView rootView, @NonNull CardView backgroundCard,
      @NonNull TextView imageText, @NonNull ImageView imageView,
      @NonNull LinearLayout scheduleGridItem, @NonNull TextView scheduleTime,
      @NonNull TextView scheduleTimeLeft, @NonNull ImageView searchItemDownloadPlay,
      @NonNull TextView textEpisodeNumber) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.imageText = imageText;
    this.imageView = imageView;
    this.scheduleGridItem = scheduleGridItem;
    this.scheduleTime = scheduleTime;
    this.scheduleTimeLeft = scheduleTimeLeft;
    this.searchItemDownloadPlay = searchItemDownloadPlay;
    this.textEpisodeNumber = textEpisodeNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleGridBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // id tracks the current lookup, so the first null result decides the reported ID. For example,
    // if background_card, imageText and imageView are found but schedule_grid_item is absent, the
    // break leaves id at R.id.schedule_grid_item.
    missingId: {
      id = R.id.background_card;
      CardView backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

      id = R.id.imageText;
      // The declared type drives the cast of the lookup result, so a child with this ID that is
      // not a TextView throws ClassCastException.
      TextView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.schedule_grid_item;
      LinearLayout scheduleGridItem = ViewBindings.findChildViewById(rootView, id);
      if (scheduleGridItem == null) {
        break missingId;
      }

      id = R.id.schedule_time;
      TextView scheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTime == null) {
        break missingId;
      }

      id = R.id.schedule_time_left;
      TextView scheduleTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeLeft == null) {
        break missingId;
      }

      // This ImageView is required like every other child here; a layout without
      // search_item_download_play breaks out at this step.
      id = R.id.search_item_download_play;
      ImageView searchItemDownloadPlay = ViewBindings.findChildViewById(rootView, id);
      if (searchItemDownloadPlay == null) {
        break missingId;
      }

      id = R.id.text_episode_number;
      TextView textEpisodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textEpisodeNumber == null) {
        break missingId;
      }

      // All eight children are non-null at this point, matching the constructor's annotations; a
      // root that is not a CardView throws ClassCastException at the cast.
      return new ScheduleGridBinding((CardView) rootView, backgroundCard, imageText, imageView,
          scheduleGridItem, scheduleTime, scheduleTimeLeft, searchItemDownloadPlay,
          textEpisodeNumber);
    }
    // Reached only via a break; getResourceName turns id into the resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
