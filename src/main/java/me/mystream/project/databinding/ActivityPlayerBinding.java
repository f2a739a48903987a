/*
 * Gives typed access to the views of the activity_player layout, which holds the player surface,
 * brightness and volume gesture panels, info and loading overlays, and a row of webcast playback
 * controls. Both inflate overloads parse the layout and pass its root to bind, which looks up
 * twenty-five child views by ID in a fixed order and builds the binding through the private
 * constructor. Unlike the activity_player_bak binding, loadingLayout here is a FrameLayout and the
 * loading overlay carries two extra images, so the two bindings are not interchangeable. The first
 * missing ID makes bind throw.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import me.mystream.project.R;

public final class ActivityPlayerBinding implements ViewBinding {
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

  /**
   * Typed as FrameLayout, matching the cast-free assignment in bind; a layout change to another
   * container type would make the lookup return a view of the wrong class.
   */
  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Image inside the loading overlay, looked up right after loadingLayout.
   */
  @NonNull
  public final ImageView playerLoadingGoBackHolder;

  /**
   * Second image of the loading overlay; bind requires it even though the bak layout binding has
   * no counterpart.
   */
  @NonNull
  public final ImageView playerLoadingOverlayCover;

  /**
   * Media3 view that hosts playback; twelve lookups precede it in bind, so its absence is reported
   * only when all of those views exist.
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
   * Container for the webcast row; this and the six webcast fields after it are looked up last in
   * bind, so they are reported missing only after every other view has been found.
   */
  @NonNull
  public final LinearLayout webcastControls;

  @NonNull
  public final TextView webcastCurrentTime;

  /**
   * Material button for stepping forward in the webcast row; the rewind button field follows it.
   */
  @NonNull
  public final MaterialButton webcastForwardButton;

  @NonNull
  public final MaterialButton webcastRewindButton;

  /**
   * Seek bar of the webcast row, bound alongside the current and total time text views.
   */
  @NonNull
  public final SeekBar webcastSeekBar;

  @NonNull
  public final TextView webcastStatus;

  @NonNull
  public final TextView webcastTotalTime;

  /**
   * Private, so bind is the only way to build an instance; its parameter order must match the
   * argument order used in bind, since several adjacent parameters share a type and a swap would
   * still compile.
   */
  private ActivityPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout brightnessGestureLayout, @NonNull ImageView brightnessIcon,
      @NonNull ProgressBar brightnessProgressBar, @NonNull TextView brightnessProgressText,
      @NonNull ImageView fastSpeedImage, @NonNull LinearLayout infoLayout,
      @NonNull MaterialTextView infoSubtext, @NonNull MaterialTextView infoText,
      @NonNull FrameLayout loadingLayout, @NonNull ImageView playerLoadingGoBackHolder,
      @NonNull ImageView playerLoadingOverlayCover, @NonNull PlayerView playerView,
      @NonNull LinearLayout topInfoLayout, @NonNull TextView topInfoText,
      @NonNull LinearLayout volumeGestureLayout, @NonNull ImageView volumeImage,
      @NonNull ProgressBar volumeProgressBar, @NonNull TextView volumeProgressText,
      @NonNull LinearLayout webcastControls, @NonNull TextView webcastCurrentTime,
      @NonNull MaterialButton webcastForwardButton, @NonNull MaterialButton webcastRewindButton,
      @NonNull SeekBar webcastSeekBar, @NonNull TextView webcastStatus,
      @NonNull TextView webcastTotalTime) {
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
    this.playerLoadingGoBackHolder = playerLoadingGoBackHolder;
    this.playerLoadingOverlayCover = playerLoadingOverlayCover;
    this.playerView = playerView;
    this.topInfoLayout = topInfoLayout;
    this.topInfoText = topInfoText;
    this.volumeGestureLayout = volumeGestureLayout;
    this.volumeImage = volumeImage;
    this.volumeProgressBar = volumeProgressBar;
    this.volumeProgressText = volumeProgressText;
    this.webcastControls = webcastControls;
    this.webcastCurrentTime = webcastCurrentTime;
    this.webcastForwardButton = webcastForwardButton;
    this.webcastRewindButton = webcastRewindButton;
    this.webcastSeekBar = webcastSeekBar;
    this.webcastStatus = webcastStatus;
    this.webcastTotalTime = webcastTotalTime;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers can use the root as a
   * FrameLayout without casting.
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
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the root is
    // added explicitly below; the parent still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    // Attaching calls parent.addView, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reads the views from an existing tree, so it also works for a root built elsewhere, as long as
   * every required ID is present beneath it.
   */
  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Leaving this labeled block with break skips the constructor call and falls through to the
    // throw, with id still holding the ID whose lookup returned null.
    missingId: {
      // The order of these lookups decides which ID the error names: if both fast_speed_image and
      // webcast_seek_bar are missing, only fast_speed_image is reported, since the block is left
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

      // The lookup is assigned to a FrameLayout variable, so the view with this ID has to be a
      // FrameLayout.
      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.player_loading_go_back_holder;
      ImageView playerLoadingGoBackHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingGoBackHolder == null) {
        break missingId;
      }

      id = R.id.player_loading_overlay_cover;
      ImageView playerLoadingOverlayCover = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingOverlayCover == null) {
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

      // From here on, only the webcast views remain; a tree holding all the other views but
      // lacking the webcast row still fails here.
      id = R.id.webcast_controls;
      LinearLayout webcastControls = ViewBindings.findChildViewById(rootView, id);
      if (webcastControls == null) {
        break missingId;
      }

      id = R.id.webcast_current_time;
      TextView webcastCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (webcastCurrentTime == null) {
        break missingId;
      }

      id = R.id.webcast_forward_button;
      MaterialButton webcastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (webcastForwardButton == null) {
        break missingId;
      }

      id = R.id.webcast_rewind_button;
      MaterialButton webcastRewindButton = ViewBindings.findChildViewById(rootView, id);
      if (webcastRewindButton == null) {
        break missingId;
      }

      id = R.id.webcast_seek_bar;
      SeekBar webcastSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (webcastSeekBar == null) {
        break missingId;
      }

      id = R.id.webcast_status;
      TextView webcastStatus = ViewBindings.findChildViewById(rootView, id);
      if (webcastStatus == null) {
        break missingId;
      }

      id = R.id.webcast_total_time;
      TextView webcastTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (webcastTotalTime == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails with a
      // ClassCastException rather than the missing-view error.
      return new ActivityPlayerBinding((FrameLayout) rootView, brightnessGestureLayout,
          brightnessIcon, brightnessProgressBar, brightnessProgressText, fastSpeedImage, infoLayout,
          infoSubtext, infoText, loadingLayout, playerLoadingGoBackHolder, playerLoadingOverlayCover,
          playerView, topInfoLayout, topInfoText, volumeGestureLayout, volumeImage,
          volumeProgressBar, volumeProgressText, webcastControls, webcastCurrentTime,
          webcastForwardButton, webcastRewindButton, webcastSeekBar, webcastStatus, webcastTotalTime);
    }
    // getResourceName turns the numeric ID into its full resource name, for example
    // me.mystream.project:id/webcast_status, so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
