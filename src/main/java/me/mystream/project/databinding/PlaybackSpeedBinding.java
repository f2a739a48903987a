/*
 * Wraps the playback_speed layout. inflate builds the view tree without attaching it, optionally
 * adds it to a parent, and then hands the root to bind. bind resolves three buttons, a slider and
 * a text view by id and stores them in final fields. A binding is returned only when every child
 * is found, so callers can use each field without null checks.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import me.mystream.project.R;

public final class PlaybackSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton decSpeed;

  @NonNull
  public final MaterialButton incSpeed;

  @NonNull
  public final MaterialButton resetSpeed;

  @NonNull
  public final Slider speed;

  @NonNull
  public final TextView speedText;

  private PlaybackSpeedBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton decSpeed,
      @NonNull MaterialButton incSpeed, @NonNull MaterialButton resetSpeed, @NonNull Slider speed,
      @NonNull TextView speedText) {
    this.rootView = rootView;
    this.decSpeed = decSpeed;
    this.incSpeed = incSpeed;
    this.resetSpeed = resetSpeed;
    this.speed = speed;
    this.speedText = speedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the children up in a fixed order, and id always holds the id of the latest lookup. On
   * the first miss the labeled block is left, and that id names the missing view. Example: if
   * dec_speed and inc_speed resolve but reset_speed does not, the message ends with the resource
   * name for id/reset_speed.
   */
  @NonNull
  public static PlaybackSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dec_speed;
      MaterialButton decSpeed = ViewBindings.findChildViewById(rootView, id);
      if (decSpeed == null) {
        break missingId;
      }

      id = R.id.inc_speed;
      MaterialButton incSpeed = ViewBindings.findChildViewById(rootView, id);
      if (incSpeed == null) {
        break missingId;
      }

      id = R.id.reset_speed;
      MaterialButton resetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (resetSpeed == null) {
        break missingId;
      }

      id = R.id.speed;
      Slider speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, and it throws ClassCastException if the
      // root is not a LinearLayout.
      return new PlaybackSpeedBinding((LinearLayout) rootView, decSpeed, incSpeed, resetSpeed,
          speed, speedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params, then adds the
   * view itself when asked. parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static PlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playback_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
