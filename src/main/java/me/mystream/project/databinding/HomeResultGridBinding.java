/*
 * Binds one grid cell of the home_result_grid layout, whose root is a CardView, to typed fields
 * for its badge, background card, image, labels, shadow, play icon and progress bar. inflate
 * builds the tree without attaching it, optionally adds it to parent, then calls bind. bind
 * resolves nine children by id in field order. It either returns a fully populated binding or
 * throws, naming the first id it did not find. Every public field is non-null once construction
 * succeeds, so callers need no null checks.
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

public final class HomeResultGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView anilistBadge;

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

  private HomeResultGridBinding(@NonNull CardView rootView, @NonNull ImageView anilistBadge,
      @NonNull CardView backgroundCard, @NonNull CardView homeResultGridItem,
      @NonNull TextView imageText, @NonNull ImageView imageView,
      @NonNull ImageView searchItemDownloadPlay, @NonNull TextView textEpisodeNumber,
      @NonNull TextView textQuality, @NonNull ImageView titleShadow,
      @NonNull ContentLoadingProgressBar watchProgress) {
    this.rootView = rootView;
    this.anilistBadge = anilistBadge;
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
  public static HomeResultGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeResultGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CardView root instead of parent. bind
    // casts that root, and casting parent there would fail.
    View root = inflater.inflate(R.layout.home_result_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeResultGridBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in field order and only the first missing id is reported. For example, if both
    // imageText and title_shadow are absent, the block exits at the imageText check and the
    // message names imageText.
    missingId: {
      id = R.id.anilist_badge;
      ImageView anilistBadge = ViewBindings.findChildViewById(rootView, id);
      if (anilistBadge == null) {
        break missingId;
      }

      id = R.id.background_card;
      CardView backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

      // The root doubles as the grid item, so it needs no lookup and leaves id unchanged. A root
      // that is not a CardView throws ClassCastException here rather than the missing-id error.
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

      return new HomeResultGridBinding((CardView) rootView, anilistBadge, backgroundCard,
          homeResultGridItem, imageText, imageView, searchItemDownloadPlay, textEpisodeNumber,
          textQuality, titleShadow, watchProgress);
    }
    // getResourceName turns the numeric id into a package:type/entry name. A missing progress bar
    // therefore produces a message ending in id/watchProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
