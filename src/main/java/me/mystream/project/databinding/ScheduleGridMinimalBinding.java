/*
 * Wraps the inflated schedule_grid_minimal layout, whose root is a CardView, and holds typed
 * references to its card, image, shadow, day, time and episode-number views. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by ID once
 * and stores it in a final field, so callers read fields instead of repeating findViewById. If any
 * child is missing, bind throws instead of returning a partly filled binding.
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

public final class ScheduleGridMinimalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView backgroundCard;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView: bind sets it to the root itself instead of looking it up, so
   * getRoot() and resultCard are interchangeable.
   */
  @NonNull
  public final CardView resultCard;

  @NonNull
  public final TextView scheduleDay;

  @NonNull
  public final LinearLayout scheduleGridItem;

  @NonNull
  public final TextView scheduleTime;

  @NonNull
  public final TextView textEpisodeNumber;

  @NonNull
  public final ImageView titleShadow;

  private ScheduleGridMinimalBinding(@NonNull CardView rootView, @NonNull CardView backgroundCard,
      @NonNull TextView imageText, @NonNull ImageView imageView, @NonNull CardView resultCard,
      @NonNull TextView scheduleDay, @NonNull LinearLayout scheduleGridItem,
      @NonNull TextView scheduleTime, @NonNull TextView textEpisodeNumber,
      @NonNull ImageView titleShadow) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.imageText = imageText;
    this.imageView = imageView;
    this.resultCard = resultCard;
    this.scheduleDay = scheduleDay;
    this.scheduleGridItem = scheduleGridItem;
    this.scheduleTime = scheduleTime;
    this.textEpisodeNumber = textEpisodeNumber;
    this.titleShadow = titleShadow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleGridMinimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root gets matching layout parameters; attaching is
   * done separately with addView. When attachToParent is true, parent must be non-null or addView
   * throws.
   */
  @NonNull
  public static ScheduleGridMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_grid_minimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleGridMinimalBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // ID that failed. Lookups run in field order, so only the first missing view is reported and
    // later ones are skipped.
    int id;
    missingId: {
      id = R.id.background_card;
      CardView backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

      id = R.id.imageText;
      TextView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a CardView raises
      // ClassCastException here, not the missing-view exception.
      CardView resultCard = (CardView) rootView;

      id = R.id.schedule_day;
      TextView scheduleDay = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDay == null) {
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

      id = R.id.text_episode_number;
      TextView textEpisodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textEpisodeNumber == null) {
        break missingId;
      }

      id = R.id.title_shadow;
      ImageView titleShadow = ViewBindings.findChildViewById(rootView, id);
      if (titleShadow == null) {
        break missingId;
      }

      return new ScheduleGridMinimalBinding((CardView) rootView, backgroundCard, imageText,
          imageView, resultCard, scheduleDay, scheduleGridItem, scheduleTime, textEpisodeNumber,
          titleShadow);
    }
    // Converts the numeric ID into its resource name. For example, a null schedule_day lookup
    // produces a message ending in id/schedule_day instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
