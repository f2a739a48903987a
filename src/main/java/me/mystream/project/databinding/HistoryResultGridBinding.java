/*
 * Binds the history_result_grid layout, a CardView root holding eight required child views:
 * another card, two time or position labels, an image with a caption, a loading bar, an image
 * marked for download or play, and an episode number label. inflate builds the tree and calls
 * bind, which checks each child in declaration order. Unlike bindings that reuse the root,
 * backgroundCard is found by id lookup like the other children.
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

public final class HistoryResultGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView backgroundCard;

  @NonNull
  public final TextView historyPosition;

  @NonNull
  public final TextView historyTime;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ImageView searchItemDownloadPlay;

  @NonNull
  public final TextView textEpisodeNumber;

  /**
   * Private, and only called from bind after all eight lookups have returned non-null views.
   */
  private HistoryResultGridBinding(@NonNull CardView rootView, @NonNull CardView backgroundCard,
      @NonNull TextView historyPosition, @NonNull TextView historyTime, @NonNull TextView imageText,
      @NonNull ImageView imageView, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull ImageView searchItemDownloadPlay, @NonNull TextView textEpisodeNumber) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.historyPosition = historyPosition;
    this.historyTime = historyTime;
    this.imageText = imageText;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.searchItemDownloadPlay = searchItemDownloadPlay;
    this.textEpisodeNumber = textEpisodeNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryResultGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryResultGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_result_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryResultGridBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in a fixed order, and the first null one ends the block, so at most
    // one missing id is ever reported even if several are absent.
    missingId: {
      id = R.id.background_card;
      CardView backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

      id = R.id.history_position;
      TextView historyPosition = ViewBindings.findChildViewById(rootView, id);
      if (historyPosition == null) {
        break missingId;
      }

      id = R.id.history_time;
      TextView historyTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }

      // These ids are camelCase in the resources while the others use underscores, so keep each
      // R.id name exactly as declared when editing the layout.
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

      id = R.id.progressBar;
      // Declared as ContentLoadingProgressBar, so the view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The root is cast to CardView only on success, after every child has been found.
      return new HistoryResultGridBinding((CardView) rootView, backgroundCard, historyPosition,
          historyTime, imageText, imageView, progressBar, searchItemDownloadPlay, textEpisodeNumber);
    }
    // For example, if history_time is absent, background_card and history_position succeed, id is
    // then R.id.history_time, and the message names history_time while the views already found are
    // dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
