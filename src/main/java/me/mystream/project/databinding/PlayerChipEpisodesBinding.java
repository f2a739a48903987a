/*
 * Binds the player_chip_episodes card. bind treats the root view itself as backgroundCard and then
 * resolves eight child views by id: a card, a chip, two images, three text views and a progress
 * bar. inflate builds the layout before passing its root to bind. The resulting object holds only
 * final references and keeps no other state, and all lookups happen once, at bind time. Any
 * missing child aborts construction with an exception naming that child's id.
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

import com.google.android.material.chip.Chip;

import me.mystream.project.R;

public final class PlayerChipEpisodesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root into this field, so both refer to the outer card.
   */
  @NonNull
  public final CardView backgroundCard;

  @NonNull
  public final CardView imageHolder;

  @NonNull
  public final Chip imageText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView searchItemDownloadPlay;

  @NonNull
  public final TextView textIsDub;

  @NonNull
  public final TextView textIsSub;

  @NonNull
  public final TextView textQuality;

  @NonNull
  public final ContentLoadingProgressBar watchProgress;

  private PlayerChipEpisodesBinding(@NonNull CardView rootView, @NonNull CardView backgroundCard,
      @NonNull CardView imageHolder, @NonNull Chip imageText, @NonNull ImageView imageView,
      @NonNull ImageView searchItemDownloadPlay, @NonNull TextView textIsDub,
      @NonNull TextView textIsSub, @NonNull TextView textQuality,
      @NonNull ContentLoadingProgressBar watchProgress) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.imageHolder = imageHolder;
    this.imageText = imageText;
    this.imageView = imageView;
    this.searchItemDownloadPlay = searchItemDownloadPlay;
    this.textIsDub = textIsDub;
    this.textIsSub = textIsSub;
    this.textQuality = textQuality;
    this.watchProgress = watchProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerChipEpisodesBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a CardView fails with
    // ClassCastException ahead of the missing-id check.
    CardView backgroundCard = (CardView) rootView;

    int id;
    // Each failed lookup breaks out of this block with id still set to the id just searched for.
    // The order below therefore decides which id is reported when several are absent. For example,
    // if both text_is_dub and watchProgress are missing, only text_is_dub is named.
    missingId: {
      id = R.id.image_holder;
      CardView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.imageText;
      Chip imageText = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.text_is_dub;
      TextView textIsDub = ViewBindings.findChildViewById(rootView, id);
      if (textIsDub == null) {
        break missingId;
      }

      id = R.id.text_is_sub;
      TextView textIsSub = ViewBindings.findChildViewById(rootView, id);
      if (textIsSub == null) {
        break missingId;
      }

      id = R.id.text_quality;
      TextView textQuality = ViewBindings.findChildViewById(rootView, id);
      if (textQuality == null) {
        break missingId;
      }

      id = R.id.watchProgress;
      ContentLoadingProgressBar watchProgress = ViewBindings.findChildViewById(rootView, id);
      if (watchProgress == null) {
        break missingId;
      }

      return new PlayerChipEpisodesBinding((CardView) rootView, backgroundCard, imageHolder,
          imageText, imageView, searchItemDownloadPlay, textIsDub, textIsSub, textQuality,
          watchProgress);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message.
    // It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlayerChipEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps parent only as the source of layout params. The view is
   * then added by hand, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PlayerChipEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_chip_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
