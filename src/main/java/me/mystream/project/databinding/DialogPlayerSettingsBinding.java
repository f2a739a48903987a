/*
 * Binds the views of the dialog_player_settings layout to typed fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate overloads
 * or pass an already inflated root to bind. Both paths end in bind, which finds each of the ten
 * child views by id and hands them to the private constructor. The root must be a ScrollView. A
 * missing child stops binding with an exception that names the absent id, so every public field of
 * a returned instance refers to a live view.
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

public final class DialogPlayerSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnAudio;

  @NonNull
  public final LinearLayout btnPlayer;

  @NonNull
  public final LinearLayout btnStreamPriorityHost;

  @NonNull
  public final LinearLayout btnStreamPriorityQuality;

  @NonNull
  public final LinearLayout btnSubtitle;

  @NonNull
  public final TextView playerAudio;

  @NonNull
  public final TextView playerSettingTitle;

  @NonNull
  public final TextView playerStreamPriorityHost;

  @NonNull
  public final TextView playerStreamPriorityQuality;

  @NonNull
  public final TextView playerSubtitle;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private DialogPlayerSettingsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnAudio,
      @NonNull LinearLayout btnPlayer, @NonNull LinearLayout btnStreamPriorityHost,
      @NonNull LinearLayout btnStreamPriorityQuality, @NonNull LinearLayout btnSubtitle,
      @NonNull TextView playerAudio, @NonNull TextView playerSettingTitle,
      @NonNull TextView playerStreamPriorityHost, @NonNull TextView playerStreamPriorityQuality,
      @NonNull TextView playerSubtitle) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnPlayer = btnPlayer;
    this.btnStreamPriorityHost = btnStreamPriorityHost;
    this.btnStreamPriorityQuality = btnStreamPriorityQuality;
    this.btnSubtitle = btnSubtitle;
    this.playerAudio = playerAudio;
    this.playerSettingTitle = playerSettingTitle;
    this.playerStreamPriorityHost = playerStreamPriorityHost;
    this.playerStreamPriorityQuality = playerStreamPriorityQuality;
    this.playerSubtitle = playerSubtitle;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent shape the root's
    // layout params while leaving attachment to the step below. A null parent is accepted here.
    View root = inflater.inflate(R.layout.dialog_player_settings, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed. The return at the end is reached only when all ten lookups
    // succeed. Lookups run in order, so only the first missing view is reported: if both
    // btn_player and player_audio are absent, the message names btn_player.
    missingId: {
      id = R.id.btn_audio;
      LinearLayout btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_player;
      LinearLayout btnPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayer == null) {
        break missingId;
      }

      id = R.id.btn_stream_priority_host;
      LinearLayout btnStreamPriorityHost = ViewBindings.findChildViewById(rootView, id);
      if (btnStreamPriorityHost == null) {
        break missingId;
      }

      id = R.id.btn_stream_priority_quality;
      LinearLayout btnStreamPriorityQuality = ViewBindings.findChildViewById(rootView, id);
      if (btnStreamPriorityQuality == null) {
        break missingId;
      }

      id = R.id.btn_subtitle;
      LinearLayout btnSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtitle == null) {
        break missingId;
      }

      id = R.id.player_audio;
      TextView playerAudio = ViewBindings.findChildViewById(rootView, id);
      if (playerAudio == null) {
        break missingId;
      }

      id = R.id.player_setting_title;
      TextView playerSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingTitle == null) {
        break missingId;
      }

      id = R.id.player_stream_priority_host;
      TextView playerStreamPriorityHost = ViewBindings.findChildViewById(rootView, id);
      if (playerStreamPriorityHost == null) {
        break missingId;
      }

      id = R.id.player_stream_priority_quality;
      TextView playerStreamPriorityQuality = ViewBindings.findChildViewById(rootView, id);
      if (playerStreamPriorityQuality == null) {
        break missingId;
      }

      id = R.id.player_subtitle;
      TextView playerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (playerSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView, even when all
      // children were found.
      return new DialogPlayerSettingsBinding((ScrollView) rootView, btnAudio, btnPlayer,
          btnStreamPriorityHost, btnStreamPriorityQuality, btnSubtitle, playerAudio,
          playerSettingTitle, playerStreamPriorityHost, playerStreamPriorityQuality,
          playerSubtitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
