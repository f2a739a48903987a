/*
 * Binds the home_result_grid_fixed layout to typed fields: a CardView root holding a background
 * card, image, caption, episode and quality labels, shadow, play icon and progress bar. It has the
 * same shape as HomeResultGridBinding but no anilist badge, so bind performs eight id lookups,
 * starting at background_card. inflate creates the tree unattached, optionally adds it to parent,
 * then delegates to bind. bind returns a complete binding or throws, naming the first id it failed
 * to find.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class HomeResultGridFixedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView backgroundCard;

  /**
   * This is the same CardView object as rootView, so changing it changes the root of the cell
   * itself.
   */
  @NonNull
  public final CardView homeResultGridItem;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView searchItemDownloadPlay;

  @NonNull
  public final TextView textEpisodeNumber;

  @NonNull
  public final TextView textQuality;

  @NonNull
  public final ImageView titleShadow;

  @NonNull
  public final ContentLoadingProgressBar watchProgress;

  private HomeResultGridFixedBinding(@NonNull CardView rootView,
      @NonNull CardView backgroundCard, @NonNull CardView homeResultGridItem,
      @NonNull TextView imageText, @NonNull ImageView imageView,
      @NonNull ImageView searchItemDownloadPlay, @NonNull TextView textEpisodeNumber,
      @NonNull TextView textQuality, @NonNull ImageView titleShadow,
      @NonNull ContentLoadingProgressBar watchProgress) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.homeResultGridItem = homeResultGridItem;
    this.imageText = imageText;
    this.imageView = imageView;
    this.searchItemDownloadPlay = searchItemDownloadPlay;
    this.textEpisodeNumber = textEpisodeNumber;
    this.textQuality = textQuality;
    this.titleShadow = titleShadow;
    this.watchProgress = watchProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeResultGridFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeResultGridFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's CardView root rather than parent,
    // which the casts in bind depend on.
    View root = inflater.inflate(R.layout.home_result_grid_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeResultGridFixedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The first failed check ends the block. If background_card is missing, nothing else is looked
    // up and the error names background_card, even when later views are absent too.
    missingId: {
      id = R.id.background_card;
      CardView backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

      // The root doubles as the grid item, so no lookup happens and id keeps its previous value. A
      // root that is not a CardView throws ClassCastException here, not the missing-id error.
      CardView homeResultGridItem = (CardView) rootView;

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

      id = R.id.search_item_download_play;
      ImageView searchItemDownloadPlay = ViewBindings.findChildViewById(rootView, id);
      if (searchItemDownloadPlay == null) {
        break missingId;
      }

      id = R.id.text_episode_number;
      TextView textEpisodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textEpisodeNumber == null) {
        break missingId;
      }

      id = R.id.text_quality;
      TextView textQuality = ViewBindings.findChildViewById(rootView, id);
      if (textQuality == null) {
        break missingId;
      }

      id = R.id.title_shadow;
      ImageView titleShadow = ViewBindings.findChildViewById(rootView, id);
      if (titleShadow == null) {
        break missingId;
      }

      id = R.id.watchProgress;
      ContentLoadingProgressBar watchProgress = ViewBindings.findChildViewById(rootView, id);
      if (watchProgress == null) {
        break missingId;
      }

      return new HomeResultGridFixedBinding((CardView) rootView, backgroundCard,
          homeResultGridItem, imageText, imageView, searchItemDownloadPlay, textEpisodeNumber,
          textQuality, titleShadow, watchProgress);
    }
    // getResourceName turns the numeric id into a package:type/entry name. A missing title_shadow
    // therefore yields a message ending in id/title_shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
