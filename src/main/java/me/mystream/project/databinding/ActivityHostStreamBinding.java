/*
 * Holds typed references to the views of the activity_host_stream layout, so callers reach each
 * view through a field instead of repeated lookups. inflate builds the view tree from
 * R.layout.activity_host_stream and hands its root to bind; bind can also be called directly on a
 * tree inflated elsewhere. bind looks up each required child by id in a fixed sequence and passes
 * them all to the private constructor. If any lookup comes back null, the build stops and a
 * NullPointerException names that id. The root must be a ConstraintLayout, and it is exposed both
 * through getRoot and through the serverRoot field.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import me.mystream.project.R;

public final class ActivityHostStreamBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind fills it and serverRoot from the same
   * rootView object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is filled from a lookup by layout id in bind, which builds no binding
   * unless every lookup succeeds, so none of these is null once constructed.
   */
  @NonNull
  public final FrameLayout connect;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final LinearLayout firstPage;

  @NonNull
  public final LinearLayout playController;

  @NonNull
  public final TextView playerAuthor;

  @NonNull
  public final ImageView playerAuthorAvatar;

  @NonNull
  public final TextView playerDescription;

  @NonNull
  public final LinearLayout playerDescriptionHolder;

  @NonNull
  public final TextView playerFavouritesCount;

  @NonNull
  public final LinearLayout playerMetaAdultHolder;

  @NonNull
  public final TextView playerMetaDate;

  @NonNull
  public final TextView playerMetaDuration;

  @NonNull
  public final TextView playerMetaPopularity;

  @NonNull
  public final LinearLayout playerMetaPopularityHolder;

  @NonNull
  public final TextView playerMetaRating;

  @NonNull
  public final LinearLayout playerMetaRatingHolder;

  @NonNull
  public final MaterialButton playerMetaSeason;

  @NonNull
  public final TextView playerMetaStatus;

  @NonNull
  public final LinearLayout playerMetaStatusHolder;

  @NonNull
  public final ImageView playerMetaStatusIcon;

  @NonNull
  public final TextView playerMetaStudio;

  @NonNull
  public final LinearLayout playerMetaStudioHolder;

  @NonNull
  public final ImageView playerMetaStudioIcon;

  @NonNull
  public final TextView playerMetaType;

  @NonNull
  public final ChipGroup playerTag;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final TextView playerTitleAlternative;

  @NonNull
  public final FrameLayout playerVideoHolder;

  @NonNull
  public final ContentLoadingProgressBar progressBarClone;

  @NonNull
  public final LinearLayout resultCoverHolder;

  @NonNull
  public final TextView resultMetaAdult;

  @NonNull
  public final NestedScrollView resultScroll;

  @NonNull
  public final MaterialButton resultSource;

  @NonNull
  public final LinearLayout secondPage;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, cast to
   * ConstraintLayout, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout serverRoot;

  @NonNull
  public final LinearLayout statusController;

  @NonNull
  public final ProgressBar statusLoading;

  @NonNull
  public final TextView statusText;

  /**
   * Private, so instances come only from bind, after every argument has been found; the argument
   * order must match the call in bind one for one, because many parameters share a type and a swap
   * would still compile but wire the wrong view.
   */
  private ActivityHostStreamBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout connect,
      @NonNull MaterialButton downloadButton, @NonNull LinearLayout firstPage,
      @NonNull LinearLayout playController, @NonNull TextView playerAuthor,
      @NonNull ImageView playerAuthorAvatar, @NonNull TextView playerDescription,
      @NonNull LinearLayout playerDescriptionHolder, @NonNull TextView playerFavouritesCount,
      @NonNull LinearLayout playerMetaAdultHolder, @NonNull TextView playerMetaDate,
      @NonNull TextView playerMetaDuration, @NonNull TextView playerMetaPopularity,
      @NonNull LinearLayout playerMetaPopularityHolder, @NonNull TextView playerMetaRating,
      @NonNull LinearLayout playerMetaRatingHolder, @NonNull MaterialButton playerMetaSeason,
      @NonNull TextView playerMetaStatus, @NonNull LinearLayout playerMetaStatusHolder,
      @NonNull ImageView playerMetaStatusIcon, @NonNull TextView playerMetaStudio,
      @NonNull LinearLayout playerMetaStudioHolder, @NonNull ImageView playerMetaStudioIcon,
      @NonNull TextView playerMetaType, @NonNull ChipGroup playerTag, @NonNull TextView playerTitle,
      @NonNull TextView playerTitleAlternative, @NonNull FrameLayout playerVideoHolder,
      @NonNull ContentLoadingProgressBar progressBarClone, @NonNull LinearLayout resultCoverHolder,
      @NonNull TextView resultMetaAdult, @NonNull NestedScrollView resultScroll,
      @NonNull MaterialButton resultSource, @NonNull LinearLayout secondPage,
      @NonNull ConstraintLayout serverRoot, @NonNull LinearLayout statusController,
      @NonNull ProgressBar statusLoading, @NonNull TextView statusText) {
    // Plain assignments with no checks of their own; the non-null promise rests on bind having
    // rejected each missing view first.
    this.rootView = rootView;
    this.connect = connect;
    this.downloadButton = downloadButton;
    this.firstPage = firstPage;
    this.playController = playController;
    this.playerAuthor = playerAuthor;
    this.playerAuthorAvatar = playerAuthorAvatar;
    this.playerDescription = playerDescription;
    this.playerDescriptionHolder = playerDescriptionHolder;
    this.playerFavouritesCount = playerFavouritesCount;
    this.playerMetaAdultHolder = playerMetaAdultHolder;
    this.playerMetaDate = playerMetaDate;
    this.playerMetaDuration = playerMetaDuration;
    this.playerMetaPopularity = playerMetaPopularity;
    this.playerMetaPopularityHolder = playerMetaPopularityHolder;
    this.playerMetaRating = playerMetaRating;
    this.playerMetaRatingHolder = playerMetaRatingHolder;
    this.playerMetaSeason = playerMetaSeason;
    this.playerMetaStatus = playerMetaStatus;
    this.playerMetaStatusHolder = playerMetaStatusHolder;
    this.playerMetaStatusIcon = playerMetaStatusIcon;
    this.playerMetaStudio = playerMetaStudio;
    this.playerMetaStudioHolder = playerMetaStudioHolder;
    this.playerMetaStudioIcon = playerMetaStudioIcon;
    this.playerMetaType = playerMetaType;
    this.playerTag = playerTag;
    this.playerTitle = playerTitle;
    this.playerTitleAlternative = playerTitleAlternative;
    this.playerVideoHolder = playerVideoHolder;
    this.progressBarClone = progressBarClone;
    this.resultCoverHolder = resultCoverHolder;
    this.resultMetaAdult = resultMetaAdult;
    this.resultScroll = resultScroll;
    this.resultSource = resultSource;
    this.secondPage = secondPage;
    this.serverRoot = serverRoot;
    this.statusController = statusController;
    this.statusLoading = statusLoading;
    this.statusText = statusText;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use the root's
   * layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a
   * container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityHostStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the inflater still uses parent to
    // build layout params for the root, and attaching by hand below keeps the layout's own root as
    // the view passed to bind, rather than parent.
    View root = inflater.inflate(R.layout.activity_host_stream, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing id throws when the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast happens partway through the lookups, so a wrong
   * root type surfaces as ClassCastException only if the lookups before it succeed.
   */
  @NonNull
  public static ActivityHostStreamBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds the id that failed,
    // which the error message reports.
    int id;
    // Labeled block used as an early exit: a null lookup breaks out past the return to the error
    // code at the end, skipping all remaining lookups.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are missing the
      // error names the one first in that order.
      id = R.id.connect;
      // findChildViewById returns null when no child of rootView carries the id; the result is
      // cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException instead of reaching the null check.
      FrameLayout connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.download_button;
      MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // Worked case: if connect and download_button are found but first_page is not, id equals
      // R.id.first_page when the break runs, and play_controller and later ids are never tried.
      id = R.id.first_page;
      LinearLayout firstPage = ViewBindings.findChildViewById(rootView, id);
      if (firstPage == null) {
        break missingId;
      }

      id = R.id.play_controller;
      LinearLayout playController = ViewBindings.findChildViewById(rootView, id);
      if (playController == null) {
        break missingId;
      }

      id = R.id.player_author;
      TextView playerAuthor = ViewBindings.findChildViewById(rootView, id);
      if (playerAuthor == null) {
        break missingId;
      }

      id = R.id.player_author_avatar;
      ImageView playerAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (playerAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.player_description;
      TextView playerDescription = ViewBindings.findChildViewById(rootView, id);
      if (playerDescription == null) {
        break missingId;
      }

      id = R.id.player_description_holder;
      LinearLayout playerDescriptionHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerDescriptionHolder == null) {
        break missingId;
      }

      id = R.id.player_favourites_count;
      TextView playerFavouritesCount = ViewBindings.findChildViewById(rootView, id);
      if (playerFavouritesCount == null) {
        break missingId;
      }

      id = R.id.player_meta_adult_holder;
      LinearLayout playerMetaAdultHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerMetaAdultHolder == null) {
        break missingId;
      }

      id = R.id.player_meta_date;
      TextView playerMetaDate = ViewBindings.findChildViewById(rootView, id);
      if (playerMetaDate == null) {
        break missingId;
      }

      id = R.id.player_meta_duration;
      TextView playerMetaDuration = ViewBindings.findChildViewById(rootView, id);
      if (playerMetaDuration == null) {
        break missingId;
      }

      id = R.id.player_meta_popularity;
      TextView playerMetaPopularity = ViewBindings.findChildViewById(rootView, id);
      if (playerMetaPopularity == null) {
        break missingId;
      }

      id = R.id.player_meta_popularity_holder;
      LinearLayout playerMetaPopularityHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerMetaPopularityHolder == null) {
        break missingId;
      }

      id = R.id.player_meta_rating;
      TextView playerMetaRating = ViewBindings.findChildViewById(rootView, id);
      if (playerMetaRating == null) {
        break missingId;
      }

      id = R.id.player_meta_rating_holder;
      LinearLayout playerMetaRatingHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerMetaRatingHolder == null) {
        break missingId;
      }

      id = R.id.player_meta_season;
      MaterialButton playerMetaSeason = ViewBindings.findChildViewById(rootView, id);
      if (playerMetaSeason == null) {
        break missingId;
      }

      id = R.id.player_meta_status;
      TextView playerMetaStatus = ViewBindings.findChildViewById(rootView, id);
      if (playerMetaStatus == null) {
        break missingId;
      }

      id = R.id.player_meta_status_holder;
      LinearLayout playerMetaStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerMetaStatusHolder == null) {
        break missingId;
      }

      id = R.id.player_meta_status_icon;
      ImageView playerMetaStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerMetaStatusIcon == null) {
        break missingId;
      }

      id = R.id.player_meta_studio;
      TextView playerMetaStudio = ViewBindings.findChildViewById(rootView, id);
      if (playerMetaStudio == null) {
        break missingId;
      }

      id = R.id.player_meta_studio_holder;
      LinearLayout playerMetaStudioHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerMetaStudioHolder == null) {
        break missingId;
      }

      id = R.id.player_meta_studio_icon;
      ImageView playerMetaStudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerMetaStudioIcon == null) {
        break missingId;
      }

      id = R.id.player_meta_type;
      TextView playerMetaType = ViewBindings.findChildViewById(rootView, id);
      if (playerMetaType == null) {
        break missingId;
      }

      id = R.id.player_tag;
      ChipGroup playerTag = ViewBindings.findChildViewById(rootView, id);
      if (playerTag == null) {
        break missingId;
      }

      id = R.id.player_title;
      TextView playerTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerTitle == null) {
        break missingId;
      }

      id = R.id.player_title_alternative;
      TextView playerTitleAlternative = ViewBindings.findChildViewById(rootView, id);
      if (playerTitleAlternative == null) {
        break missingId;
      }

      id = R.id.player_video_holder;
      FrameLayout playerVideoHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoHolder == null) {
        break missingId;
      }

      id = R.id.progressBarClone;
      ContentLoadingProgressBar progressBarClone = ViewBindings.findChildViewById(rootView, id);
      if (progressBarClone == null) {
        break missingId;
      }

      id = R.id.result_cover_holder;
      LinearLayout resultCoverHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultCoverHolder == null) {
        break missingId;
      }

      id = R.id.result_meta_adult;
      TextView resultMetaAdult = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaAdult == null) {
        break missingId;
      }

      id = R.id.result_scroll;
      NestedScrollView resultScroll = ViewBindings.findChildViewById(rootView, id);
      if (resultScroll == null) {
        break missingId;
      }

      id = R.id.result_source;
      MaterialButton resultSource = ViewBindings.findChildViewById(rootView, id);
      if (resultSource == null) {
        break missingId;
      }

      id = R.id.second_page;
      LinearLayout secondPage = ViewBindings.findChildViewById(rootView, id);
      if (secondPage == null) {
        break missingId;
      }

      // The root itself fills serverRoot; it is cast rather than looked up, so no lookup by id can
      // fail at this step.
      ConstraintLayout serverRoot = (ConstraintLayout) rootView;

      id = R.id.status_controller;
      LinearLayout statusController = ViewBindings.findChildViewById(rootView, id);
      if (statusController == null) {
        break missingId;
      }

      id = R.id.status_loading;
      ProgressBar statusLoading = ViewBindings.findChildViewById(rootView, id);
      if (statusLoading == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field, so
      // the first argument and serverRoot are one object.
      return new ActivityHostStreamBinding((ConstraintLayout) rootView, connect, downloadButton,
          firstPage, playController, playerAuthor, playerAuthorAvatar, playerDescription,
          playerDescriptionHolder, playerFavouritesCount, playerMetaAdultHolder, playerMetaDate,
          playerMetaDuration, playerMetaPopularity, playerMetaPopularityHolder, playerMetaRating,
          playerMetaRatingHolder, playerMetaSeason, playerMetaStatus, playerMetaStatusHolder,
          playerMetaStatusIcon, playerMetaStudio, playerMetaStudioHolder, playerMetaStudioIcon,
          playerMetaType, playerTag, playerTitle, playerTitleAlternative, playerVideoHolder,
          progressBarClone, resultCoverHolder, resultMetaAdult, resultScroll, resultSource,
          secondPage, serverRoot, statusController, statusLoading, statusText);
    }
    // getResourceName turns the numeric id back into its resource name for a readable message; it
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind and inflate need no throws clause; a partial binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
