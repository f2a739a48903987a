/*
 * Gives typed access to the views of the activity_player_bak layout. Both inflate overloads parse
 * the layout and pass its root to bind, and callers that already hold an inflated tree can call
 * bind directly. bind looks up sixteen child views by ID, stops at the first one that is missing,
 * and otherwise hands them all with the root to the private constructor. The object keeps only
 * final references, so its fields point at the views that existed when bind ran and never look
 * them up again.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import me.mystream.project.R;

public final class ActivityPlayerBakBinding implements ViewBinding {
  /**
   * Outer container of the layout, exposed through getRoot; bind casts the inflated root to
   * FrameLayout to fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout brightnessGestureLayout;

  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final ProgressBar brightnessProgressBar;

  @NonNull
  public final TextView brightnessProgressText;

  @NonNull
  public final ImageView fastSpeedImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final MaterialTextView infoSubtext;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Media3 view that hosts playback; its lookup runs tenth in bind, so a missing player_view is
   * reported only when the nine views looked up before it exist.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout topInfoLayout;

  @NonNull
  public final TextView topInfoText;

  @NonNull
  public final LinearLayout volumeGestureLayout;

  @NonNull
  public final ImageView volumeImage;

  @NonNull
  public final ProgressBar volumeProgressBar;

  @NonNull
  public final TextView volumeProgressText;

  /**
   * Private, so bind is the only way to build an instance and every field is known to be non-null
   * once construction succeeds.
   */
  private ActivityPlayerBakBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout brightnessGestureLayout, @NonNull ImageView brightnessIcon,
      @NonNull ProgressBar brightnessProgressBar, @NonNull TextView brightnessProgressText,
      @NonNull ImageView fastSpeedImage, @NonNull LinearLayout infoLayout,
      @NonNull MaterialTextView infoSubtext, @NonNull MaterialTextView infoText,
      @NonNull LinearLayout loadingLayout, @NonNull PlayerView playerView,
      @NonNull LinearLayout topInfoLayout, @NonNull TextView topInfoText,
      @NonNull LinearLayout volumeGestureLayout, @NonNull ImageView volumeImage,
      @NonNull ProgressBar volumeProgressBar, @NonNull TextView volumeProgressText) {
    this.rootView = rootView;
    this.brightnessGestureLayout = brightnessGestureLayout;
    this.brightnessIcon = brightnessIcon;
    this.brightnessProgressBar = brightnessProgressBar;
    this.brightnessProgressText = brightnessProgressText;
    this.fastSpeedImage = fastSpeedImage;
    this.infoLayout = infoLayout;
    this.infoSubtext = infoSubtext;
    this.infoText = infoText;
    this.loadingLayout = loadingLayout;
    this.playerView = playerView;
    this.topInfoLayout = topInfoLayout;
    this.topInfoText = topInfoText;
    this.volumeGestureLayout = volumeGestureLayout;
    this.volumeImage = volumeImage;
    this.volumeProgressBar = volumeProgressBar;
    this.volumeProgressText = volumeProgressText;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers can use the root as a
   * FrameLayout without casting, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until it is added somewhere.
   */
  @NonNull
  public static ActivityPlayerBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the root is
    // added explicitly below; the parent still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.activity_player_bak, parent, false);
    // Attaching calls parent.addView, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reads the views from an existing tree, so it also works for a root that was not built by
   * inflate here, as long as every required ID is present beneath it.
   */
  @NonNull
  public static ActivityPlayerBakBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Leaving this labeled block with break skips the constructor call and falls through to the
    // throw, with id still holding the ID whose lookup returned null.
    missingId: {
      // The order of these lookups decides which ID the error names: if brightness_icon and
      // volume_image are both missing, only brightness_icon is reported, because the block is left
      // at the first failure.
      id = R.id.brightness_gesture_layout;
      LinearLayout brightnessGestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightnessGestureLayout == null) {
        break missingId;
      }

      id = R.id.brightness_icon;
      ImageView brightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightnessIcon == null) {
        break missingId;
      }

      id = R.id.brightness_progress_bar;
      ProgressBar brightnessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgressBar == null) {
        break missingId;
      }

      id = R.id.brightness_progress_text;
      TextView brightnessProgressText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgressText == null) {
        break missingId;
      }

      id = R.id.fast_speed_image;
      ImageView fastSpeedImage = ViewBindings.findChildViewById(rootView, id);
      if (fastSpeedImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_subtext;
      MaterialTextView infoSubtext = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtext == null) {
        break missingId;
      }

      id = R.id.info_text;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.top_info_layout;
      LinearLayout topInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLayout == null) {
        break missingId;
      }

      id = R.id.top_info_text;
      TextView topInfoText = ViewBindings.findChildViewById(rootView, id);
      if (topInfoText == null) {
        break missingId;
      }

      id = R.id.volume_gesture_layout;
      LinearLayout volumeGestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeGestureLayout == null) {
        break missingId;
      }

      id = R.id.volume_image;
      ImageView volumeImage = ViewBindings.findChildViewById(rootView, id);
      if (volumeImage == null) {
        break missingId;
      }

      id = R.id.volume_progress_bar;
      ProgressBar volumeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressBar == null) {
        break missingId;
      }

      id = R.id.volume_progress_text;
      TextView volumeProgressText = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivityPlayerBakBinding((FrameLayout) rootView, brightnessGestureLayout,
          brightnessIcon, brightnessProgressBar, brightnessProgressText, fastSpeedImage, infoLayout,
          infoSubtext, infoText, loadingLayout, playerView, topInfoLayout, topInfoText,
          volumeGestureLayout, volumeImage, volumeProgressBar, volumeProgressText);
    }
    // getResourceName turns the numeric ID into its full resource name, for example
    // me.mystream.project:id/brightness_icon, so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
