/*
 * Gives typed access to the views of the fragment_webcast layout: the playback controls, seek bar,
 * time and status labels, connection details and the pre-connect section. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up each required child by id in a fixed
 * order, and either builds the binding or throws an exception naming the first id it could not
 * find. The root view is stored twice, as rootView and as homeCollection. Every field is final and
 * set once in the private constructor, so a binding never changes after bind returns.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

public final class FragmentWebcastBinding implements ViewBinding {
  /**
   * Same object as homeCollection; both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPlayFwd;

  @NonNull
  public final ImageButton btnPlayRwd;

  @NonNull
  public final MaterialButton connect;

  @NonNull
  public final LinearLayout connectionDetails;

  @NonNull
  public final ImageView coverArt;

  @NonNull
  public final TextView deviceValue;

  @NonNull
  public final ImageButton disconnect;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final LinearLayout homeCollection;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout playerController;

  @NonNull
  public final LinearLayout preConnect;

  @NonNull
  public final LinearLayout resultLoading;

  @NonNull
  public final TextView roomValue;

  @NonNull
  public final TextView scanHint;

  @NonNull
  public final TextView serverValue;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final TextView webcastCurrentTime;

  @NonNull
  public final SeekBar webcastSeekBar;

  @NonNull
  public final TextView webcastStatus;

  @NonNull
  public final TextView webcastTotalTime;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed its null check.
   */
  private FragmentWebcastBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnPlayFwd,
      @NonNull ImageButton btnPlayRwd, @NonNull MaterialButton connect,
      @NonNull LinearLayout connectionDetails, @NonNull ImageView coverArt,
      @NonNull TextView deviceValue, @NonNull ImageButton disconnect,
      @NonNull ImageButton exoPlayPause, @NonNull LinearLayout homeCollection,
      @NonNull TextView info, @NonNull LinearLayout playerController,
      @NonNull LinearLayout preConnect, @NonNull LinearLayout resultLoading,
      @NonNull TextView roomValue, @NonNull TextView scanHint, @NonNull TextView serverValue,
      @NonNull LinearLayout statusBar, @NonNull TextView webcastCurrentTime,
      @NonNull SeekBar webcastSeekBar, @NonNull TextView webcastStatus,
      @NonNull TextView webcastTotalTime) {
    this.rootView = rootView;
    this.btnPlayFwd = btnPlayFwd;
    this.btnPlayRwd = btnPlayRwd;
    this.connect = connect;
    this.connectionDetails = connectionDetails;
    this.coverArt = coverArt;
    this.deviceValue = deviceValue;
    this.disconnect = disconnect;
    this.exoPlayPause = exoPlayPause;
    this.homeCollection = homeCollection;
    this.info = info;
    this.playerController = playerController;
    this.preConnect = preConnect;
    this.resultLoading = resultLoading;
    this.roomValue = roomValue;
    this.scanHint = scanHint;
    this.serverValue = serverValue;
    this.statusBar = statusBar;
    this.webcastCurrentTime = webcastCurrentTime;
    this.webcastSeekBar = webcastSeekBar;
    this.webcastStatus = webcastStatus;
    this.webcastTotalTime = webcastTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root to the parent afterwards only
    // when asked. The parent therefore only supplies layout params, and the root passed to bind is
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_webcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebcastBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that failed and the message below
    // can name it.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw at the end, and
    // only a run where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.btn_play_fwd;
      ImageButton btnPlayFwd = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayFwd == null) {
        break missingId;
      }

      id = R.id.btn_play_rwd;
      ImageButton btnPlayRwd = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayRwd == null) {
        break missingId;
      }

      id = R.id.connect;
      MaterialButton connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.connection_details;
      LinearLayout connectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (connectionDetails == null) {
        break missingId;
      }

      id = R.id.cover_art;
      ImageView coverArt = ViewBindings.findChildViewById(rootView, id);
      if (coverArt == null) {
        break missingId;
      }

      id = R.id.device_value;
      TextView deviceValue = ViewBindings.findChildViewById(rootView, id);
      if (deviceValue == null) {
        break missingId;
      }

      id = R.id.disconnect;
      ImageButton disconnect = ViewBindings.findChildViewById(rootView, id);
      if (disconnect == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      // Not a lookup: the root itself serves as homeCollection, so it can never be reported
      // missing, but the cast fails with ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout homeCollection = (LinearLayout) rootView;

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.player_controller;
      LinearLayout playerController = ViewBindings.findChildViewById(rootView, id);
      if (playerController == null) {
        break missingId;
      }

      id = R.id.pre_connect;
      LinearLayout preConnect = ViewBindings.findChildViewById(rootView, id);
      if (preConnect == null) {
        break missingId;
      }

      id = R.id.result_loading;
      LinearLayout resultLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultLoading == null) {
        break missingId;
      }

      id = R.id.room_value;
      TextView roomValue = ViewBindings.findChildViewById(rootView, id);
      if (roomValue == null) {
        break missingId;
      }

      id = R.id.scan_hint;
      TextView scanHint = ViewBindings.findChildViewById(rootView, id);
      if (scanHint == null) {
        break missingId;
      }

      id = R.id.server_value;
      TextView serverValue = ViewBindings.findChildViewById(rootView, id);
      if (serverValue == null) {
        break missingId;
      }

      id = R.id.status_bar;
      LinearLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.webcast_current_time;
      TextView webcastCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (webcastCurrentTime == null) {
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

      // The same root is cast again for the private rootView, so getRoot() and homeCollection
      // return one object.
      return new FragmentWebcastBinding((LinearLayout) rootView, btnPlayFwd, btnPlayRwd, connect,
          connectionDetails, coverArt, deviceValue, disconnect, exoPlayPause, homeCollection, info,
          playerController, preConnect, resultLoading, roomValue, scanHint, serverValue, statusBar,
          webcastCurrentTime, webcastSeekBar, webcastStatus, webcastTotalTime);
    }
    // Turns the numeric id into its resource name. For example, if cover_art is absent, the
    // lookups for btn_play_fwd through connection_details succeed, id is then set to
    // R.id.cover_art and the break fires, so the message names cover_art and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers either get a binding with every field
    // non-null or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
