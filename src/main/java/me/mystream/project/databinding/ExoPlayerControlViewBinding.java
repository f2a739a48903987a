/*
 * Holds typed references to the views of R.layout.exo_player_control_view, so callers use fields
 * instead of repeated id lookups. A caller gets an instance through inflate, which inflates that
 * layout and hands its root to bind, or calls bind directly on a root it already has. bind looks
 * up 39 required children by id and builds the object only when every one is found. Otherwise it
 * throws, naming the first id it could not find. The fields are final and set once, so for the
 * life of the binding they all point into the same inflated hierarchy.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rubensousa.previewseekbar.media3.PreviewTimeBar;
import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the hierarchy
 * through getRoot. Every public field is a view found among the descendants of that root.
 */
public final class ExoPlayerControlViewBinding implements ViewBinding {
  /**
   * The hierarchy's root, returned by getRoot. bind fills it from its argument after casting it to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Each field ending in Portrait is a separate view with its own id, distinct from its
   * counterpart without the suffix. The binding holds both views at once, and choosing which one
   * is shown is left to the code using it.
   */
  @NonNull
  public final ImageButton backButtonPortrait;

  @NonNull
  public final ImageButton btnAudioTrack;

  @NonNull
  public final ImageButton btnLockControls;

  @NonNull
  public final ImageButton btnPip;

  @NonNull
  public final ImageButton btnPlayFwd;

  @NonNull
  public final ImageButton btnPlayNext;

  @NonNull
  public final ImageButton btnPlayPrev;

  @NonNull
  public final ImageButton btnPlayRwd;

  @NonNull
  public final ImageButton btnPlaybackSpeed;

  @NonNull
  public final ImageButton btnPlayerSettings;

  /**
   * Typed as LinearLayout rather than a button, so the view with id btn_quality must be a
   * LinearLayout or a subclass of it, or bind fails.
   */
  @NonNull
  public final LinearLayout btnQuality;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final ImageButton btnSettingsPortrait;

  @NonNull
  public final ImageButton btnSubtitleTrack;

  /**
   * Unlike the other buttons here, this one is a MaterialButton, so the view with id
   * btn_unlock_controls must have that class.
   */
  @NonNull
  public final MaterialButton btnUnlockControls;

  @NonNull
  public final ImageButton btnVideoZoom;

  @NonNull
  public final TextView episodeNumber;

  @NonNull
  public final TextView exoDuration;

  /**
   * Bound under its own id, independently of exoDuration. Nothing in this class keeps the two
   * texts in step.
   */
  @NonNull
  public final TextView exoDurationClone;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final TextView exoPositionClone;

  @NonNull
  public final PreviewTimeBar exoProgress;

  @NonNull
  public final LinearLayout exoProgressControls;

  @NonNull
  public final LinearLayout exoProgressControlsPortrait;

  @NonNull
  public final LinearLayout extraControls;

  @NonNull
  public final TextView nextEpisode;

  @NonNull
  public final ConstraintLayout playerBottomControls;

  @NonNull
  public final LinearLayout playerCenterControls;

  @NonNull
  public final FrameLayout playerLockControls;

  @NonNull
  public final ConstraintLayout playerTopControls;

  @NonNull
  public final ConstraintLayout playerTopControlsPortrait;

  @NonNull
  public final FrameLayout playerUnlockControls;

  @NonNull
  public final ImageButton qualityIcon;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final ImageButton screenRotate;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoNamePortrait;

  private ExoPlayerControlViewBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backButton,
      @NonNull ImageButton backButtonPortrait, @NonNull ImageButton btnAudioTrack,
      @NonNull ImageButton btnLockControls, @NonNull ImageButton btnPip,
      @NonNull ImageButton btnPlayFwd, @NonNull ImageButton btnPlayNext,
      @NonNull ImageButton btnPlayPrev, @NonNull ImageButton btnPlayRwd,
      @NonNull ImageButton btnPlaybackSpeed, @NonNull ImageButton btnPlayerSettings,
      @NonNull LinearLayout btnQuality, @NonNull ImageButton btnSettings,
      @NonNull ImageButton btnSettingsPortrait, @NonNull ImageButton btnSubtitleTrack,
      @NonNull MaterialButton btnUnlockControls, @NonNull ImageButton btnVideoZoom,
      @NonNull TextView episodeNumber, @NonNull TextView exoDuration,
      @NonNull TextView exoDurationClone, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull TextView exoPositionClone,
      @NonNull PreviewTimeBar exoProgress, @NonNull LinearLayout exoProgressControls,
      @NonNull LinearLayout exoProgressControlsPortrait, @NonNull LinearLayout extraControls,
      @NonNull TextView nextEpisode, @NonNull ConstraintLayout playerBottomControls,
      @NonNull LinearLayout playerCenterControls, @NonNull FrameLayout playerLockControls,
      @NonNull ConstraintLayout playerTopControls,
      @NonNull ConstraintLayout playerTopControlsPortrait,
      @NonNull FrameLayout playerUnlockControls, @NonNull ImageButton qualityIcon,
      @NonNull TextView qualityText, @NonNull ImageButton screenRotate,
      @NonNull TextView videoName, @NonNull TextView videoNamePortrait) {
    // Arguments are assigned in parameter order. The argument list in bind must follow this order
    // exactly, and because many parameters share a type, a swap would still compile but wire the
    // wrong view.
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonPortrait = backButtonPortrait;
    this.btnAudioTrack = btnAudioTrack;
    this.btnLockControls = btnLockControls;
    this.btnPip = btnPip;
    this.btnPlayFwd = btnPlayFwd;
    this.btnPlayNext = btnPlayNext;
    this.btnPlayPrev = btnPlayPrev;
    this.btnPlayRwd = btnPlayRwd;
    this.btnPlaybackSpeed = btnPlaybackSpeed;
    this.btnPlayerSettings = btnPlayerSettings;
    this.btnQuality = btnQuality;
    this.btnSettings = btnSettings;
    this.btnSettingsPortrait = btnSettingsPortrait;
    this.btnSubtitleTrack = btnSubtitleTrack;
    this.btnUnlockControls = btnUnlockControls;
    this.btnVideoZoom = btnVideoZoom;
    this.episodeNumber = episodeNumber;
    this.exoDuration = exoDuration;
    this.exoDurationClone = exoDurationClone;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoPositionClone = exoPositionClone;
    this.exoProgress = exoProgress;
    this.exoProgressControls = exoProgressControls;
    this.exoProgressControlsPortrait = exoProgressControlsPortrait;
    this.extraControls = extraControls;
    this.nextEpisode = nextEpisode;
    this.playerBottomControls = playerBottomControls;
    this.playerCenterControls = playerCenterControls;
    this.playerLockControls = playerLockControls;
    this.playerTopControls = playerTopControls;
    this.playerTopControlsPortrait = playerTopControlsPortrait;
    this.playerUnlockControls = playerUnlockControls;
    this.qualityIcon = qualityIcon;
    this.qualityText = qualityText;
    this.screenRotate = screenRotate;
    this.videoName = videoName;
    this.videoNamePortrait = videoNamePortrait;
  }

  /**
   * After inflate, this is the layout's own root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add it to a view tree itself.
   */
  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent. A non-null
    // parent still supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against root, not parent, so lookups see only this layout's views even when it was
    // added to a larger container.
    return bind(root);
  }

  /**
   * Works on any already-inflated hierarchy. rootView must be a FrameLayout whose descendants
   * include all 39 ids, or this throws.
   */
  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks out past the return with id still set to the id
    // that failed, so the code after the block knows which view was missing. For example, if the
    // first four views are found and btn_pip is absent, id holds R.id.btn_pip when the break runs.
    missingId: {
      id = R.id.back_button;
      // findChildViewById returns whatever type the assignment asks for. A view with this id but
      // the wrong class therefore throws ClassCastException at the assignment instead of giving
      // null; only an absent view takes the break path.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_portrait;
      ImageButton backButtonPortrait = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPortrait == null) {
        break missingId;
      }

      id = R.id.btn_audio_track;
      ImageButton btnAudioTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioTrack == null) {
        break missingId;
      }

      id = R.id.btn_lock_controls;
      ImageButton btnLockControls = ViewBindings.findChildViewById(rootView, id);
      if (btnLockControls == null) {
        break missingId;
      }

      id = R.id.btn_pip;
      ImageButton btnPip = ViewBindings.findChildViewById(rootView, id);
      if (btnPip == null) {
        break missingId;
      }

      id = R.id.btn_play_fwd;
      ImageButton btnPlayFwd = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayFwd == null) {
        break missingId;
      }

      id = R.id.btn_play_next;
      ImageButton btnPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayNext == null) {
        break missingId;
      }

      id = R.id.btn_play_prev;
      ImageButton btnPlayPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPrev == null) {
        break missingId;
      }

      id = R.id.btn_play_rwd;
      ImageButton btnPlayRwd = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayRwd == null) {
        break missingId;
      }

      id = R.id.btn_playback_speed;
      ImageButton btnPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.btn_player_settings;
      ImageButton btnPlayerSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayerSettings == null) {
        break missingId;
      }

      // The quality-related views qualityIcon and qualityText are looked up later, from rootView
      // as a whole rather than from inside this view.
      id = R.id.btn_quality;
      LinearLayout btnQuality = ViewBindings.findChildViewById(rootView, id);
      if (btnQuality == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_settings_portrait;
      ImageButton btnSettingsPortrait = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsPortrait == null) {
        break missingId;
      }

      id = R.id.btn_subtitle_track;
      ImageButton btnSubtitleTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtitleTrack == null) {
        break missingId;
      }

      id = R.id.btn_unlock_controls;
      MaterialButton btnUnlockControls = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockControls == null) {
        break missingId;
      }

      id = R.id.btn_video_zoom;
      ImageButton btnVideoZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoZoom == null) {
        break missingId;
      }

      id = R.id.episode_number;
      TextView episodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (episodeNumber == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_duration_clone;
      TextView exoDurationClone = ViewBindings.findChildViewById(rootView, id);
      if (exoDurationClone == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_position_clone;
      TextView exoPositionClone = ViewBindings.findChildViewById(rootView, id);
      if (exoPositionClone == null) {
        break missingId;
      }

      // The view with id exo_progress must be a PreviewTimeBar or a subclass of it for this
      // assignment to succeed.
      id = R.id.exo_progress;
      PreviewTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_progress_controls;
      LinearLayout exoProgressControls = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressControls == null) {
        break missingId;
      }

      id = R.id.exo_progress_controls_portrait;
      LinearLayout exoProgressControlsPortrait = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressControlsPortrait == null) {
        break missingId;
      }

      id = R.id.extra_controls;
      LinearLayout extraControls = ViewBindings.findChildViewById(rootView, id);
      if (extraControls == null) {
        break missingId;
      }

      id = R.id.next_episode;
      TextView nextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisode == null) {
        break missingId;
      }

      // Containers are looked up in the same flat sequence as the buttons. The order only decides
      // which missing id is reported first; it does not reflect how the views are nested.
      id = R.id.player_bottom_controls;
      ConstraintLayout playerBottomControls = ViewBindings.findChildViewById(rootView, id);
      if (playerBottomControls == null) {
        break missingId;
      }

      id = R.id.player_center_controls;
      LinearLayout playerCenterControls = ViewBindings.findChildViewById(rootView, id);
      if (playerCenterControls == null) {
        break missingId;
      }

      id = R.id.player_lock_controls;
      FrameLayout playerLockControls = ViewBindings.findChildViewById(rootView, id);
      if (playerLockControls == null) {
        break missingId;
      }

      id = R.id.player_top_controls;
      ConstraintLayout playerTopControls = ViewBindings.findChildViewById(rootView, id);
      if (playerTopControls == null) {
        break missingId;
      }

      id = R.id.player_top_controls_portrait;
      ConstraintLayout playerTopControlsPortrait = ViewBindings.findChildViewById(rootView, id);
      if (playerTopControlsPortrait == null) {
        break missingId;
      }

      id = R.id.player_unlock_controls;
      FrameLayout playerUnlockControls = ViewBindings.findChildViewById(rootView, id);
      if (playerUnlockControls == null) {
        break missingId;
      }

      id = R.id.quality_icon;
      ImageButton qualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (qualityIcon == null) {
        break missingId;
      }

      id = R.id.quality_text;
      TextView qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.screen_rotate;
      ImageButton screenRotate = ViewBindings.findChildViewById(rootView, id);
      if (screenRotate == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 39 views exist.
      id = R.id.video_name_portrait;
      TextView videoNamePortrait = ViewBindings.findChildViewById(rootView, id);
      if (videoNamePortrait == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a FrameLayout but has
      // all children present therefore fails here with ClassCastException rather than with the
      // missing-id message.
      return new ExoPlayerControlViewBinding((FrameLayout) rootView, backButton, backButtonPortrait,
          btnAudioTrack, btnLockControls, btnPip, btnPlayFwd, btnPlayNext, btnPlayPrev, btnPlayRwd,
          btnPlaybackSpeed, btnPlayerSettings, btnQuality, btnSettings, btnSettingsPortrait,
          btnSubtitleTrack, btnUnlockControls, btnVideoZoom, episodeNumber, exoDuration,
          exoDurationClone, exoPlayPause, exoPosition, exoPositionClone, exoProgress,
          exoProgressControls, exoProgressControlsPortrait, extraControls, nextEpisode,
          playerBottomControls, playerCenterControls, playerLockControls, playerTopControls,
          playerTopControlsPortrait, playerUnlockControls, qualityIcon, qualityText, screenRotate,
          videoName, videoNamePortrait);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the message; a missing btn_pip, for example, yields a name ending in id/btn_pip.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
