/*
 * Binds seven child views of R.layout.exo_player_view. Unlike a binding that owns its own root,
 * inflate adds the layout straight into a required parent and binds against that parent, so the
 * parent becomes the binding's root. bind looks up each child by id and throws with the name of
 * the first id it cannot find.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

public final class ExoPlayerViewBinding implements ViewBinding {
  /**
   * Typed as plain View, since after inflate it is the caller's parent, whose class this binding
   * does not fix.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar exoBuffering;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final View exoShutter;

  @NonNull
  public final SubtitleView exoSubtitles;

  @NonNull
  public final FrameLayout playerActionControls;

  @NonNull
  public final MaterialButton skipActionButton;

  private ExoPlayerViewBinding(@NonNull View rootView, @NonNull ProgressBar exoBuffering,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull View exoControllerPlaceholder,
      @NonNull View exoShutter, @NonNull SubtitleView exoSubtitles,
      @NonNull FrameLayout playerActionControls, @NonNull MaterialButton skipActionButton) {
    this.rootView = rootView;
    this.exoBuffering = exoBuffering;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
    this.playerActionControls = playerActionControls;
    this.skipActionButton = skipActionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no variant without a parent, since the layout is inflated directly into parent.
   */
  @NonNull
  public static ExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail at once with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its views end up among parent's
    // descendants, where bind(parent) can find them.
    inflater.inflate(R.layout.exo_player_view, parent);
    return bind(parent);
  }

  /**
   * No cast is applied here, so any View whose descendants include all seven ids is accepted.
   */
  @NonNull
  public static ExoPlayerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // When a lookup fails, the break leaves id naming that view. For example, if exo_buffering,
    // exo_content_frame and exo_controller_placeholder are found but exo_shutter is not, id is
    // R.id.exo_shutter.
    missingId: {
      id = R.id.exo_buffering;
      ProgressBar exoBuffering = ViewBindings.findChildViewById(rootView, id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      id = R.id.player_action_controls;
      FrameLayout playerActionControls = ViewBindings.findChildViewById(rootView, id);
      if (playerActionControls == null) {
        break missingId;
      }

      id = R.id.skip_action_button;
      MaterialButton skipActionButton = ViewBindings.findChildViewById(rootView, id);
      if (skipActionButton == null) {
        break missingId;
      }

      return new ExoPlayerViewBinding(rootView, exoBuffering, exoContentFrame,
          exoControllerPlaceholder, exoShutter, exoSubtitles, playerActionControls,
          skipActionButton);
    }
    // Reached only through a break. The stored id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
