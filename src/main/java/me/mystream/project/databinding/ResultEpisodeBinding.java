/*
 * Binds the result_episode layout, a CardView root, to typed references for its episode views:
 * texts, images, the poster card, a progress bar and a MaterialButton. The inflate overloads
 * funnel into bind. bind resolves the children in a fixed order and stops at the first missing
 * one, throwing a NullPointerException with that view's resource name. When every lookup succeeds,
 * it hands all references to the private constructor.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

public final class ResultEpisodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView episodeDate;

  @NonNull
  public final TextView episodeDesc;

  @NonNull
  public final LinearLayout episodeHolder;

  /**
   * The root CardView itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView episodeHolderLarge;

  @NonNull
  public final LinearLayout episodeLinHolder;

  @NonNull
  public final MaterialButton episodeOva;

  @NonNull
  public final ImageView episodePlay;

  @NonNull
  public final ImageView episodePoster;

  @NonNull
  public final CardView episodePosterHolder;

  /**
   * A ContentLoadingProgressBar resolved under episode_progress; declared non-null because bind
   * refuses a layout without it.
   */
  @NonNull
  public final ContentLoadingProgressBar episodeProgress;

  @NonNull
  public final TextView episodeRating;

  @NonNull
  public final TextView episodeText;

  /**
   * Private, so it is reached only after bind has proven every argument non-null.
   */
  private ResultEpisodeBinding(@NonNull CardView rootView, @NonNull TextView episodeDate,
      @NonNull TextView episodeDesc, @NonNull LinearLayout episodeHolder,
      @NonNull CardView episodeHolderLarge, @NonNull LinearLayout episodeLinHolder,
      @NonNull MaterialButton episodeOva, @NonNull ImageView episodePlay,
      @NonNull ImageView episodePoster, @NonNull CardView episodePosterHolder,
      @NonNull ContentLoadingProgressBar episodeProgress, @NonNull TextView episodeRating,
      @NonNull TextView episodeText) {
    this.rootView = rootView;
    this.episodeDate = episodeDate;
    this.episodeDesc = episodeDesc;
    this.episodeHolder = episodeHolder;
    this.episodeHolderLarge = episodeHolderLarge;
    this.episodeLinHolder = episodeLinHolder;
    this.episodeOva = episodeOva;
    this.episodePlay = episodePlay;
    this.episodePoster = episodePoster;
    this.episodePosterHolder = episodePosterHolder;
    this.episodeProgress = episodeProgress;
    this.episodeRating = episodeRating;
    this.episodeText = episodeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; if attachToParent is true it must be non-null,
    // because addView is the only step that attaches the view.
    View root = inflater.inflate(R.layout.result_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultEpisodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // The lookups run top to bottom, so when several views are missing only the first is reported.
    // For example, if episode_date and episode_desc are found but episode_holder is absent, the
    // break leaves id at R.id.episode_holder and the message names that resource.
    missingId: {
      id = R.id.episode_date;
      // A child found under the ID but of another type fails at this assignment with a
      // ClassCastException, not with the missing-view error.
      TextView episodeDate = ViewBindings.findChildViewById(rootView, id);
      if (episodeDate == null) {
        break missingId;
      }

      id = R.id.episode_desc;
      TextView episodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (episodeDesc == null) {
        break missingId;
      }

      id = R.id.episode_holder;
      LinearLayout episodeHolder = ViewBindings.findChildViewById(rootView, id);
      if (episodeHolder == null) {
        break missingId;
      }

      // Taken from the root, which cannot be missing, so this step sets no id and has no null
      // check.
      CardView episodeHolderLarge = (CardView) rootView;

      id = R.id.episode_lin_holder;
      LinearLayout episodeLinHolder = ViewBindings.findChildViewById(rootView, id);
      if (episodeLinHolder == null) {
        break missingId;
      }

      id = R.id.episode_ova;
      MaterialButton episodeOva = ViewBindings.findChildViewById(rootView, id);
      if (episodeOva == null) {
        break missingId;
      }

      id = R.id.episode_play;
      ImageView episodePlay = ViewBindings.findChildViewById(rootView, id);
      if (episodePlay == null) {
        break missingId;
      }

      id = R.id.episode_poster;
      ImageView episodePoster = ViewBindings.findChildViewById(rootView, id);
      if (episodePoster == null) {
        break missingId;
      }

      id = R.id.episode_poster_holder;
      CardView episodePosterHolder = ViewBindings.findChildViewById(rootView, id);
      if (episodePosterHolder == null) {
        break missingId;
      }

      id = R.id.episode_progress;
      // A null here also breaks out; this view is required like the others.
      ContentLoadingProgressBar episodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (episodeProgress == null) {
        break missingId;
      }

      id = R.id.episode_rating;
      TextView episodeRating = ViewBindings.findChildViewById(rootView, id);
      if (episodeRating == null) {
        break missingId;
      }

      id = R.id.episode_text;
      TextView episodeText = ViewBindings.findChildViewById(rootView, id);
      if (episodeText == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field; a non-CardView root would already have
      // failed at the earlier cast.
      return new ResultEpisodeBinding((CardView) rootView, episodeDate, episodeDesc, episodeHolder,
          episodeHolderLarge, episodeLinHolder, episodeOva, episodePlay, episodePoster,
          episodePosterHolder, episodeProgress, episodeRating, episodeText);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
