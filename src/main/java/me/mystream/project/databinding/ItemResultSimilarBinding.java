/*
 * Wraps the item_result_similar layout in one object that holds typed references to its CardView
 * root and nine of its views. The two-argument inflate builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order. It then either returns a fully
 * populated binding or throws, naming the first id it could not find. Every reference is final and
 * set once in the private constructor, so a binding always describes a single view tree.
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

public final class ItemResultSimilarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike homeResultGridItem, this card is a descendant found by R.id.background_card, not the
   * root itself.
   */
  @NonNull
  public final CardView backgroundCard;

  /**
   * Same object that getRoot returns, because bind casts the root view rather than searching for a
   * child.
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

  private ItemResultSimilarBinding(@NonNull CardView rootView, @NonNull CardView backgroundCard,
      @NonNull CardView homeResultGridItem, @NonNull TextView imageText,
      @NonNull ImageView imageView, @NonNull ImageView searchItemDownloadPlay,
      @NonNull TextView textEpisodeNumber, @NonNull TextView textQuality,
      @NonNull ImageView titleShadow, @NonNull ContentLoadingProgressBar watchProgress) {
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
  public static ItemResultSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own top view instead of parent,
    // and bind needs that view as its root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_result_similar, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultSimilarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a null result breaks out of this block with id still
    // naming the missing view; only the first missing view in this order is reported.
    missingId: {
      id = R.id.background_card;
      CardView backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CardView; it runs after
      // background_card is found, so a missing background_card is reported first.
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

      return new ItemResultSimilarBinding((CardView) rootView, backgroundCard, homeResultGridItem,
          imageText, imageView, searchItemDownloadPlay, textEpisodeNumber, textQuality, titleShadow,
          watchProgress);
    }
    // getResourceName gives the full "package:id/name" form; a missing imageText, for example,
    // produces a message ending in "id/imageText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
