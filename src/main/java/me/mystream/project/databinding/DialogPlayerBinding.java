/*
 * Binds the dialog_player layout, a ScrollView with four LinearLayout rows for audio track,
 * playback speed, settings and subtitle track, plus two TextViews that hold the current speed and
 * subtitle labels. inflate builds the hierarchy and hands its root to bind, which looks up all six
 * ids in sequence and constructs the binding only if each is found. The label TextViews are
 * separate fields from their rows, so updating a value text does not touch the row's click
 * handling.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class DialogPlayerBinding implements ViewBinding {
  /**
   * Kept as a ScrollView because bind casts the root to that type; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnAudioTrack;

  @NonNull
  public final LinearLayout btnPlaybackSpeed;

  @NonNull
  public final LinearLayout btnSettings;

  @NonNull
  public final LinearLayout btnSubtitleTrack;

  /**
   * Text view under R.id.playback_speed, separate from btnPlaybackSpeed; bind sets no text on it.
   */
  @NonNull
  public final TextView playbackSpeed;

  @NonNull
  public final TextView subtitleTrack;

  /**
   * Private so instances come only from bind, whose lookups have already ruled out null arguments.
   */
  private DialogPlayerBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnAudioTrack,
      @NonNull LinearLayout btnPlaybackSpeed, @NonNull LinearLayout btnSettings,
      @NonNull LinearLayout btnSubtitleTrack, @NonNull TextView playbackSpeed,
      @NonNull TextView subtitleTrack) {
    this.rootView = rootView;
    this.btnAudioTrack = btnAudioTrack;
    this.btnPlaybackSpeed = btnPlaybackSpeed;
    this.btnSettings = btnSettings;
    this.btnSubtitleTrack = btnSubtitleTrack;
    this.playbackSpeed = playbackSpeed;
    this.subtitleTrack = subtitleTrack;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, giving a detached root.
   */
  @NonNull
  public static DialogPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach false so the returned view is the layout root; when
   * attachToParent is true it is added with addView, which throws a NullPointerException if parent
   * is null.
   */
  @NonNull
  public static DialogPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six ids are tried from btn_audio_track to subtitle_track, and the first absent one ends
   * the search: if btn_settings and playback_speed are both missing, the message names
   * btn_settings.
   */
  @NonNull
  public static DialogPlayerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_audio_track;
      LinearLayout btnAudioTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioTrack == null) {
        break missingId;
      }

      id = R.id.btn_playback_speed;
      LinearLayout btnPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      LinearLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_subtitle_track;
      LinearLayout btnSubtitleTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtitleTrack == null) {
        break missingId;
      }

      id = R.id.playback_speed;
      TextView playbackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeed == null) {
        break missingId;
      }

      id = R.id.subtitle_track;
      TextView subtitleTrack = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTrack == null) {
        break missingId;
      }

      return new DialogPlayerBinding((ScrollView) rootView, btnAudioTrack, btnPlaybackSpeed,
          btnSettings, btnSubtitleTrack, playbackSpeed, subtitleTrack);
    }
    // id still holds the value that failed, because each assignment comes directly before its own
    // lookup and break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
