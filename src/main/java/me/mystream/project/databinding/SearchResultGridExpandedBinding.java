/*
 * Binds the search_result_grid_expanded layout: a LinearLayout root with a card, poster image and
 * title shadow, text views for dub, sub, quality and rating, and a ContentLoadingProgressBar for
 * watch progress. inflate creates the tree and delegates to bind. bind resolves each required
 * child by ID in a fixed order and either returns a fully populated binding or throws naming the
 * first missing ID. The fields are final and do not change after construction.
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

import me.mystream.project.R;

public final class SearchResultGridExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView backgroundCard;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView imageView;

  /**
   * Not a separate child: bind assigns the root LinearLayout here, so searchResultRoot and
   * getRoot() are the same view.
   */
  @NonNull
  public final LinearLayout searchResultRoot;

  @NonNull
  public final TextView textIsDub;

  @NonNull
  public final TextView textIsSub;

  @NonNull
  public final TextView textQuality;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final ImageView titleShadow;

  @NonNull
  public final ContentLoadingProgressBar watchProgress;

  private SearchResultGridExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull CardView backgroundCard, @NonNull TextView imageText, @NonNull ImageView imageView,
      @NonNull LinearLayout searchResultRoot, @NonNull TextView textIsDub,
      @NonNull TextView textIsSub, @NonNull TextView textQuality, @NonNull TextView textRating,
      @NonNull ImageView titleShadow, @NonNull ContentLoadingProgressBar watchProgress) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.imageText = imageText;
    this.imageView = imageView;
    this.searchResultRoot = searchResultRoot;
    this.textIsDub = textIsDub;
    this.textIsSub = textIsSub;
    this.textQuality = textQuality;
    this.textRating = textRating;
    this.titleShadow = titleShadow;
    this.watchProgress = watchProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultGridExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultGridExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only supplies layout parameters.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.search_result_grid_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultGridExpandedBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves it at the failing ID. Of the ten public
    // fields, only the nine looked-up children can trigger the missing-view path; the root alias
    // cannot.
    int id;
    missingId: {
      id = R.id.background_card;
      CardView backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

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

      // A cast of the root placed between lookups. It does not change id, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view message.
      LinearLayout searchResultRoot = (LinearLayout) rootView;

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

      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.title_shadow;
      ImageView titleShadow = ViewBindings.findChildViewById(rootView, id);
      if (titleShadow == null) {
        break missingId;
      }

      // Last check. If only watchProgress is absent, every earlier lookup has already succeeded
      // and the message names watchProgress.
      id = R.id.watchProgress;
      ContentLoadingProgressBar watchProgress = ViewBindings.findChildViewById(rootView, id);
      if (watchProgress == null) {
        break missingId;
      }

      return new SearchResultGridExpandedBinding((LinearLayout) rootView, backgroundCard, imageText,
          imageView, searchResultRoot, textIsDub, textIsSub, textQuality, textRating, titleShadow,
          watchProgress);
    }
    // Looks up the resource name for the message, since the integer ID alone does not identify
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
