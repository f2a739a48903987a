/*
 * Gives typed access to the views of the tablet player screen layout, so callers use fields
 * instead of searching by ID. Either inflate builds the tree from
 * R.layout.fragment_player_layout_tablet and passes its root to bind. bind finds each required
 * view under that root, and only when every search succeeds does it call the private constructor,
 * which stores the views in final fields. The first missing view stops bind with a
 * NullPointerException that names its ID, so a binding is either complete or never created. The
 * root view is also the playerBackgroundPhone field, so getRoot() and that field return the same
 * object.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import me.mystream.project.R;

/**
 * Holds one reference per required view. Because the constructor is private, instances come only
 * from bind, either directly or through an inflate method, and every field has already passed
 * bind's null check.
 */
public final class FragmentPlayerLayoutTabletBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot(). bind also assigns this object to
   * playerBackgroundPhone, so a change made through either field affects the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first view bind searches for. When nothing at all can be found under the root, for
   * example because the root has no children, this is the ID that the exception reports.
   */
  @NonNull
  public final ImageView addReaction;

  @NonNull
  public final LinearLayout commentsHolder;

  /**
   * The RecyclerView fields (comments, character items and episodes) come back with no adapter and
   * no layout manager set by this class; the caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView commentsRecyclerview;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final LinearLayout episodeList;

  /**
   * Declared as MaterialButton, so the view under info_action must be a MaterialButton or a
   * subclass of it. A plain Button under that ID makes bind throw ClassCastException rather than
   * report a missing view.
   */
  @NonNull
  public final MaterialButton infoAction;

  @NonNull
  public final LinearLayout infoHolder;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout mainPlayer;

  @NonNull
  public final CardView myDisqusComment;

  @NonNull
  public final LinearLayout myDisqusHolder;

  @NonNull
  public final TextView myDisqusLogin;

  @NonNull
  public final TextView myDisqusName;

  @NonNull
  public final ImageView myDisqusProfilePicture;

  @NonNull
  public final TextView noComments;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A platform Toolbar under
   * pinned_toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar pinnedToolbar;

  @NonNull
  public final TextView playerAuthor;

  @NonNull
  public final ImageView playerAuthorAvatar;

  /**
   * Not found by an ID search: bind casts the root itself to ConstraintLayout. findChildViewById
   * only looks below the root, so a search could not return the root view.
   */
  @NonNull
  public final ConstraintLayout playerBackgroundPhone;

  @NonNull
  public final RecyclerView playerCharacterItems;

  @NonNull
  public final TextView playerDescription;

  @NonNull
  public final LinearLayout playerDescriptionHolder;

  /**
   * Typed as plain View, so any widget class under player_episode_statusbar satisfies bind, and
   * only View methods are available without a cast. resultStatusbar follows the same rule.
   */
  @NonNull
  public final View playerEpisodeStatusbar;

  @NonNull
  public final LinearLayout playerEpisodesTabHolder;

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
  public final TextView playerNextAiring;

  @NonNull
  public final TextView playerNextAiringTime;

  /**
   * bind finds the ChipGroup but adds nothing to it. Its chip children are not bound as fields, so
   * they must be reached through playerTag itself.
   */
  @NonNull
  public final ChipGroup playerTag;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final TextView playerTitleAlternative;

  @NonNull
  public final FrameLayout playerTorrentInfo;

  @NonNull
  public final FrameLayout playerVideoHolder;

  /**
   * Its ID is written R.id.progressBarClone, in camel case, while the others here use snake case.
   * The layout must keep that exact spelling or bind fails at this step.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBarClone;

  /**
   * react1, react2 and react3 each pair a CardView with an ImageView under the matching
   * react_N_src ID. bind requires all six views, so removing one slot from the layout makes bind
   * throw.
   */
  @NonNull
  public final CardView react1;

  @NonNull
  public final ImageView react1Src;

  @NonNull
  public final CardView react2;

  @NonNull
  public final ImageView react2Src;

  @NonNull
  public final CardView react3;

  @NonNull
  public final ImageView react3Src;

  @NonNull
  public final TextView reactCount;

  @NonNull
  public final LinearLayout reactHolder;

  @NonNull
  public final LinearLayout resultCoverHolder;

  @NonNull
  public final Chip resultDislikesChip;

  @NonNull
  public final Chip resultDownloadChip;

  @NonNull
  public final MaterialButton resultEpisodeSelect;

  @NonNull
  public final RecyclerView resultEpisodes;

  @NonNull
  public final LinearLayout resultInformationHolder;

  @NonNull
  public final Chip resultLikesChip;

  @NonNull
  public final TextView resultMetaAdult;

  @NonNull
  public final LinearLayout resultNextAiringHolder;

  @NonNull
  public final Chip resultQualityChip;

  /**
   * The quality and source chips each have a Pinned twin under a separate ID. Each twin is a
   * distinct view object, so setting text or state on one leaves the other unchanged.
   */
  @NonNull
  public final Chip resultQualityChipPinned;

  /**
   * bind checks only that each ID exists and has the declared class, not how views are nested.
   * scrollChild is searched separately, so nothing here confirms that it sits inside this scroll
   * view.
   */
  @NonNull
  public final NestedScrollView resultScroll;

  @NonNull
  public final LinearLayout resultSort;

  @NonNull
  public final ImageView resultSortIcon;

  @NonNull
  public final MaterialButton resultSource;

  @NonNull
  public final Chip resultSourceChip;

  @NonNull
  public final Chip resultSourceChipPinned;

  @NonNull
  public final View resultStatusbar;

  @NonNull
  public final MaterialButton resultSubscribe;

  @NonNull
  public final Chip resultSubscribeChip;

  @NonNull
  public final TextView resultTotalEpisodes;

  @NonNull
  public final LinearLayout resultTotalEpisodesHolder;

  @NonNull
  public final Chip resultWatchChip;

  @NonNull
  public final LinearLayout scrollChild;

  /**
   * The tabs and the pager are found independently, and bind does not link them. Selecting a tab
   * does nothing to seasonViewpager unless the caller connects the two.
   */
  @NonNull
  public final TabLayout seasonTabLayout;

  @NonNull
  public final ViewPager2 seasonViewpager;

  /**
   * tabComment and tabEpisode get no click handling from this class. Changing what tabContent
   * shows when either is pressed is left to the caller.
   */
  @NonNull
  public final MaterialButton tabComment;

  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final MaterialButton tabEpisode;

  @NonNull
  public final TextView titlePinned;

  @NonNull
  public final LinearLayout toolbarItem;

  @NonNull
  public final TextView videoTorrentProgress;

  @NonNull
  public final TextView videoTorrentSeeders;

  /**
   * Only stores its arguments. It does no search and no null check of its own, and relies on bind
   * to pass the views in this exact parameter order. Many parameters share a type (TextView,
   * LinearLayout, Chip), so swapping two of the same type would still compile and would silently
   * bind the wrong view to a field.
   */
  private FragmentPlayerLayoutTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addReaction, @NonNull LinearLayout commentsHolder,
      @NonNull RecyclerView commentsRecyclerview, @NonNull MaterialButton downloadButton,
      @NonNull LinearLayout episodeList, @NonNull MaterialButton infoAction,
      @NonNull LinearLayout infoHolder, @NonNull TextView infoText, @NonNull LinearLayout mainPlayer,
      @NonNull CardView myDisqusComment, @NonNull LinearLayout myDisqusHolder,
      @NonNull TextView myDisqusLogin, @NonNull TextView myDisqusName,
      @NonNull ImageView myDisqusProfilePicture, @NonNull TextView noComments,
      @NonNull Toolbar pinnedToolbar, @NonNull TextView playerAuthor,
      @NonNull ImageView playerAuthorAvatar, @NonNull ConstraintLayout playerBackgroundPhone,
      @NonNull RecyclerView playerCharacterItems, @NonNull TextView playerDescription,
      @NonNull LinearLayout playerDescriptionHolder, @NonNull View playerEpisodeStatusbar,
      @NonNull LinearLayout playerEpisodesTabHolder, @NonNull TextView playerFavouritesCount,
      @NonNull LinearLayout playerMetaAdultHolder, @NonNull TextView playerMetaDate,
      @NonNull TextView playerMetaDuration, @NonNull TextView playerMetaPopularity,
      @NonNull LinearLayout playerMetaPopularityHolder, @NonNull TextView playerMetaRating,
      @NonNull LinearLayout playerMetaRatingHolder, @NonNull MaterialButton playerMetaSeason,
      @NonNull TextView playerMetaStatus, @NonNull LinearLayout playerMetaStatusHolder,
      @NonNull ImageView playerMetaStatusIcon, @NonNull TextView playerMetaStudio,
      @NonNull LinearLayout playerMetaStudioHolder, @NonNull ImageView playerMetaStudioIcon,
      @NonNull TextView playerMetaType, @NonNull TextView playerNextAiring,
      @NonNull TextView playerNextAiringTime, @NonNull ChipGroup playerTag,
      @NonNull TextView playerTitle, @NonNull TextView playerTitleAlternative,
      @NonNull FrameLayout playerTorrentInfo, @NonNull FrameLayout playerVideoHolder,
      @NonNull ContentLoadingProgressBar progressBarClone, @NonNull CardView react1,
      @NonNull ImageView react1Src, @NonNull CardView react2, @NonNull ImageView react2Src,
      @NonNull CardView react3, @NonNull ImageView react3Src, @NonNull TextView reactCount,
      @NonNull LinearLayout reactHolder, @NonNull LinearLayout resultCoverHolder,
      @NonNull Chip resultDislikesChip, @NonNull Chip resultDownloadChip,
      @NonNull MaterialButton resultEpisodeSelect, @NonNull RecyclerView resultEpisodes,
      @NonNull LinearLayout resultInformationHolder, @NonNull Chip resultLikesChip,
      @NonNull TextView resultMetaAdult, @NonNull LinearLayout resultNextAiringHolder,
      @NonNull Chip resultQualityChip, @NonNull Chip resultQualityChipPinned,
      @NonNull NestedScrollView resultScroll, @NonNull LinearLayout resultSort,
      @NonNull ImageView resultSortIcon, @NonNull MaterialButton resultSource,
      @NonNull Chip resultSourceChip, @NonNull Chip resultSourceChipPinned,
      @NonNull View resultStatusbar, @NonNull MaterialButton resultSubscribe,
      @NonNull Chip resultSubscribeChip, @NonNull TextView resultTotalEpisodes,
      @NonNull LinearLayout resultTotalEpisodesHolder, @NonNull Chip resultWatchChip,
      @NonNull LinearLayout scrollChild, @NonNull TabLayout seasonTabLayout,
      @NonNull ViewPager2 seasonViewpager, @NonNull MaterialButton tabComment,
      @NonNull FrameLayout tabContent, @NonNull MaterialButton tabEpisode,
      @NonNull TextView titlePinned, @NonNull LinearLayout toolbarItem,
      @NonNull TextView videoTorrentProgress, @NonNull TextView videoTorrentSeeders) {
    // Each field is final and is assigned once here, so the set of views stays fixed for the life
    // of the binding. A freshly inflated copy of the layout needs a new binding, because this one
    // keeps pointing at the old views.
    this.rootView = rootView;
    this.addReaction = addReaction;
    this.commentsHolder = commentsHolder;
    this.commentsRecyclerview = commentsRecyclerview;
    this.downloadButton = downloadButton;
    this.episodeList = episodeList;
    this.infoAction = infoAction;
    this.infoHolder = infoHolder;
    this.infoText = infoText;
    this.mainPlayer = mainPlayer;
    this.myDisqusComment = myDisqusComment;
    this.myDisqusHolder = myDisqusHolder;
    this.myDisqusLogin = myDisqusLogin;
    this.myDisqusName = myDisqusName;
    this.myDisqusProfilePicture = myDisqusProfilePicture;
    this.noComments = noComments;
    this.pinnedToolbar = pinnedToolbar;
    this.playerAuthor = playerAuthor;
    this.playerAuthorAvatar = playerAuthorAvatar;
    // Receives the same object as rootView, because bind passes the root for both parameters.
    this.playerBackgroundPhone = playerBackgroundPhone;
    this.playerCharacterItems = playerCharacterItems;
    this.playerDescription = playerDescription;
    this.playerDescriptionHolder = playerDescriptionHolder;
    this.playerEpisodeStatusbar = playerEpisodeStatusbar;
    this.playerEpisodesTabHolder = playerEpisodesTabHolder;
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
    this.playerNextAiring = playerNextAiring;
    this.playerNextAiringTime = playerNextAiringTime;
    this.playerTag = playerTag;
    this.playerTitle = playerTitle;
    this.playerTitleAlternative = playerTitleAlternative;
    this.playerTorrentInfo = playerTorrentInfo;
    this.playerVideoHolder = playerVideoHolder;
    this.progressBarClone = progressBarClone;
    this.react1 = react1;
    this.react1Src = react1Src;
    this.react2 = react2;
    this.react2Src = react2Src;
    this.react3 = react3;
    this.react3Src = react3Src;
    this.reactCount = reactCount;
    this.reactHolder = reactHolder;
    this.resultCoverHolder = resultCoverHolder;
    this.resultDislikesChip = resultDislikesChip;
    this.resultDownloadChip = resultDownloadChip;
    this.resultEpisodeSelect = resultEpisodeSelect;
    this.resultEpisodes = resultEpisodes;
    this.resultInformationHolder = resultInformationHolder;
    this.resultLikesChip = resultLikesChip;
    this.resultMetaAdult = resultMetaAdult;
    this.resultNextAiringHolder = resultNextAiringHolder;
    this.resultQualityChip = resultQualityChip;
    this.resultQualityChipPinned = resultQualityChipPinned;
    this.resultScroll = resultScroll;
    this.resultSort = resultSort;
    this.resultSortIcon = resultSortIcon;
    this.resultSource = resultSource;
    this.resultSourceChip = resultSourceChip;
    this.resultSourceChipPinned = resultSourceChipPinned;
    this.resultStatusbar = resultStatusbar;
    this.resultSubscribe = resultSubscribe;
    this.resultSubscribeChip = resultSubscribeChip;
    this.resultTotalEpisodes = resultTotalEpisodes;
    this.resultTotalEpisodesHolder = resultTotalEpisodesHolder;
    this.resultWatchChip = resultWatchChip;
    this.scrollChild = scrollChild;
    this.seasonTabLayout = seasonTabLayout;
    this.seasonViewpager = seasonViewpager;
    this.tabComment = tabComment;
    this.tabContent = tabContent;
    this.tabEpisode = tabEpisode;
    this.titlePinned = titlePinned;
    this.toolbarItem = toolbarItem;
    this.videoTorrentProgress = videoTorrentProgress;
    this.videoTorrentSeeders = videoTorrentSeeders;
  }

  /**
   * Returns the ConstraintLayout passed to bind. Its return type is narrower than ViewBinding's
   * View, so callers need no cast, and it is the same object as playerBackgroundPhone.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. The root gets no layout params from a parent and is attached to nothing,
   * so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentPlayerLayoutTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater build layout params that suit that container. If attachToParent
   * is true, parent must not be null, because parent.addView would throw NullPointerException.
   */
  @NonNull
  public static FragmentPlayerLayoutTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. With true, the inflater would
    // return parent instead of the layout's root, and bind would then search the wrong tree and
    // fail its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_player_layout_tablet, parent, false);
    // The view is attached before bind runs. If bind then throws for a missing view, the root
    // stays added to parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns bind's result unchanged. A NullPointerException for a missing view, or a
    // ClassCastException for a view of the wrong class, passes straight to the caller.
    return bind(root);
  }

  /**
   * Also works on a tree the caller inflated elsewhere. rootView must be a ConstraintLayout and
   * must contain every required ID below it. The searches run in a fixed order and stop at the
   * first miss, so one call reports at most one missing ID even when several are absent; fixing
   * that one can expose the next on the following run.
   */
  @NonNull
  public static FragmentPlayerLayoutTabletBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for. It is declared outside the labeled block so that the code
    // after the block can still read the last value when a search fails.
    int id;
    // Labeled block that serves as the single exit on failure. Each break skips the remaining
    // searches and the return, and lands on the exception code below. The block never ends
    // normally, because its last statement is the return.
    missingId: {
      // The ID is stored before each search, not after, so at any break it names exactly the view
      // that was not found.
      id = R.id.add_reaction;
      // findChildViewById searches the root's children and their descendants and returns null when
      // nothing matches. Its generic result is cast to the declared type on assignment, so a view
      // of another class under this ID throws ClassCastException instead of returning null.
      ImageView addReaction = ViewBindings.findChildViewById(rootView, id);
      if (addReaction == null) {
        break missingId;
      }

      // The same three steps (store the ID, search, break on null) repeat for each view below. For
      // example, if comments_holder is absent, id still equals R.id.comments_holder at the break,
      // and the exception names that ID.
      id = R.id.comments_holder;
      LinearLayout commentsHolder = ViewBindings.findChildViewById(rootView, id);
      if (commentsHolder == null) {
        break missingId;
      }

      id = R.id.comments_recyclerview;
      RecyclerView commentsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerview == null) {
        break missingId;
      }

      id = R.id.download_button;
      MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.episode_list;
      LinearLayout episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      id = R.id.info_action;
      MaterialButton infoAction = ViewBindings.findChildViewById(rootView, id);
      if (infoAction == null) {
        break missingId;
      }

      id = R.id.info_holder;
      LinearLayout infoHolder = ViewBindings.findChildViewById(rootView, id);
      if (infoHolder == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.main_player;
      LinearLayout mainPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mainPlayer == null) {
        break missingId;
      }

      id = R.id.my_disqus_comment;
      CardView myDisqusComment = ViewBindings.findChildViewById(rootView, id);
      if (myDisqusComment == null) {
        break missingId;
      }

      id = R.id.my_disqus_holder;
      LinearLayout myDisqusHolder = ViewBindings.findChildViewById(rootView, id);
      if (myDisqusHolder == null) {
        break missingId;
      }

      id = R.id.my_disqus_login;
      TextView myDisqusLogin = ViewBindings.findChildViewById(rootView, id);
      if (myDisqusLogin == null) {
        break missingId;
      }

      id = R.id.my_disqus_name;
      TextView myDisqusName = ViewBindings.findChildViewById(rootView, id);
      if (myDisqusName == null) {
        break missingId;
      }

      id = R.id.my_disqus_profile_picture;
      ImageView myDisqusProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (myDisqusProfilePicture == null) {
        break missingId;
      }

      id = R.id.no_comments;
      TextView noComments = ViewBindings.findChildViewById(rootView, id);
      if (noComments == null) {
        break missingId;
      }

      id = R.id.pinned_toolbar;
      Toolbar pinnedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pinnedToolbar == null) {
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

      // No search and no break here: the root is cast directly. A root of another class throws
      // ClassCastException at this point, not the missing-ID exception, and only after every
      // earlier search has succeeded. A root that is not a ViewGroup at all would already have
      // failed the first search.
      ConstraintLayout playerBackgroundPhone = (ConstraintLayout) rootView;

      // Searches resume after the cast. id still holds R.id.player_author_avatar from the previous
      // search, which is harmless because this step overwrites it before searching.
      id = R.id.player_character_items;
      RecyclerView playerCharacterItems = ViewBindings.findChildViewById(rootView, id);
      if (playerCharacterItems == null) {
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

      // Asks only for a View, so this step can fail only when the ID is absent, never because of
      // the view's class.
      id = R.id.player_episode_statusbar;
      View playerEpisodeStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (playerEpisodeStatusbar == null) {
        break missingId;
      }

      id = R.id.player_episodes_tab_holder;
      LinearLayout playerEpisodesTabHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerEpisodesTabHolder == null) {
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

      id = R.id.player_next_airing;
      TextView playerNextAiring = ViewBindings.findChildViewById(rootView, id);
      if (playerNextAiring == null) {
        break missingId;
      }

      id = R.id.player_next_airing_time;
      TextView playerNextAiringTime = ViewBindings.findChildViewById(rootView, id);
      if (playerNextAiringTime == null) {
        break missingId;
      }

      // Must be a ChipGroup. A plain LinearLayout holding chips under player_tag would throw
      // ClassCastException here.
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

      id = R.id.player_torrent_info;
      FrameLayout playerTorrentInfo = ViewBindings.findChildViewById(rootView, id);
      if (playerTorrentInfo == null) {
        break missingId;
      }

      id = R.id.player_video_holder;
      FrameLayout playerVideoHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoHolder == null) {
        break missingId;
      }

      // Uses the one camel-case ID in this class; a layout that spells it progress_bar_clone would
      // break here with that ID reported as missing.
      id = R.id.progressBarClone;
      ContentLoadingProgressBar progressBarClone = ViewBindings.findChildViewById(rootView, id);
      if (progressBarClone == null) {
        break missingId;
      }

      // The three reaction slots are checked card first, then icon, slot by slot. For example, a
      // layout with react_1 but no react_1_src fails at the second of these six searches, and the
      // message names react_1_src.
      id = R.id.react_1;
      CardView react1 = ViewBindings.findChildViewById(rootView, id);
      if (react1 == null) {
        break missingId;
      }

      id = R.id.react_1_src;
      ImageView react1Src = ViewBindings.findChildViewById(rootView, id);
      if (react1Src == null) {
        break missingId;
      }

      id = R.id.react_2;
      CardView react2 = ViewBindings.findChildViewById(rootView, id);
      if (react2 == null) {
        break missingId;
      }

      id = R.id.react_2_src;
      ImageView react2Src = ViewBindings.findChildViewById(rootView, id);
      if (react2Src == null) {
        break missingId;
      }

      id = R.id.react_3;
      CardView react3 = ViewBindings.findChildViewById(rootView, id);
      if (react3 == null) {
        break missingId;
      }

      id = R.id.react_3_src;
      ImageView react3Src = ViewBindings.findChildViewById(rootView, id);
      if (react3Src == null) {
        break missingId;
      }

      id = R.id.react_count;
      TextView reactCount = ViewBindings.findChildViewById(rootView, id);
      if (reactCount == null) {
        break missingId;
      }

      id = R.id.react_holder;
      LinearLayout reactHolder = ViewBindings.findChildViewById(rootView, id);
      if (reactHolder == null) {
        break missingId;
      }

      id = R.id.result_cover_holder;
      LinearLayout resultCoverHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultCoverHolder == null) {
        break missingId;
      }

      id = R.id.result_dislikes_chip;
      Chip resultDislikesChip = ViewBindings.findChildViewById(rootView, id);
      if (resultDislikesChip == null) {
        break missingId;
      }

      id = R.id.result_download_chip;
      Chip resultDownloadChip = ViewBindings.findChildViewById(rootView, id);
      if (resultDownloadChip == null) {
        break missingId;
      }

      id = R.id.result_episode_select;
      MaterialButton resultEpisodeSelect = ViewBindings.findChildViewById(rootView, id);
      if (resultEpisodeSelect == null) {
        break missingId;
      }

      id = R.id.result_episodes;
      RecyclerView resultEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (resultEpisodes == null) {
        break missingId;
      }

      id = R.id.result_information_holder;
      LinearLayout resultInformationHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultInformationHolder == null) {
        break missingId;
      }

      id = R.id.result_likes_chip;
      Chip resultLikesChip = ViewBindings.findChildViewById(rootView, id);
      if (resultLikesChip == null) {
        break missingId;
      }

      id = R.id.result_meta_adult;
      TextView resultMetaAdult = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaAdult == null) {
        break missingId;
      }

      id = R.id.result_next_airing_holder;
      LinearLayout resultNextAiringHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultNextAiringHolder == null) {
        break missingId;
      }

      id = R.id.result_quality_chip;
      Chip resultQualityChip = ViewBindings.findChildViewById(rootView, id);
      if (resultQualityChip == null) {
        break missingId;
      }

      // Pinned twin of result_quality_chip. Both IDs must exist, since a single view can carry
      // only one ID and cannot satisfy both searches.
      id = R.id.result_quality_chip_pinned;
      Chip resultQualityChipPinned = ViewBindings.findChildViewById(rootView, id);
      if (resultQualityChipPinned == null) {
        break missingId;
      }

      id = R.id.result_scroll;
      NestedScrollView resultScroll = ViewBindings.findChildViewById(rootView, id);
      if (resultScroll == null) {
        break missingId;
      }

      id = R.id.result_sort;
      LinearLayout resultSort = ViewBindings.findChildViewById(rootView, id);
      if (resultSort == null) {
        break missingId;
      }

      id = R.id.result_sort_icon;
      ImageView resultSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultSortIcon == null) {
        break missingId;
      }

      id = R.id.result_source;
      MaterialButton resultSource = ViewBindings.findChildViewById(rootView, id);
      if (resultSource == null) {
        break missingId;
      }

      id = R.id.result_source_chip;
      Chip resultSourceChip = ViewBindings.findChildViewById(rootView, id);
      if (resultSourceChip == null) {
        break missingId;
      }

      id = R.id.result_source_chip_pinned;
      Chip resultSourceChipPinned = ViewBindings.findChildViewById(rootView, id);
      if (resultSourceChipPinned == null) {
        break missingId;
      }

      // Another search typed as plain View, so any view class under result_statusbar is accepted.
      id = R.id.result_statusbar;
      View resultStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (resultStatusbar == null) {
        break missingId;
      }

      id = R.id.result_subscribe;
      MaterialButton resultSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (resultSubscribe == null) {
        break missingId;
      }

      id = R.id.result_subscribe_chip;
      Chip resultSubscribeChip = ViewBindings.findChildViewById(rootView, id);
      if (resultSubscribeChip == null) {
        break missingId;
      }

      id = R.id.result_total_episodes;
      TextView resultTotalEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (resultTotalEpisodes == null) {
        break missingId;
      }

      id = R.id.result_total_episodes_holder;
      LinearLayout resultTotalEpisodesHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultTotalEpisodesHolder == null) {
        break missingId;
      }

      id = R.id.result_watch_chip;
      Chip resultWatchChip = ViewBindings.findChildViewById(rootView, id);
      if (resultWatchChip == null) {
        break missingId;
      }

      id = R.id.scroll_child;
      LinearLayout scrollChild = ViewBindings.findChildViewById(rootView, id);
      if (scrollChild == null) {
        break missingId;
      }

      id = R.id.season_tab_layout;
      TabLayout seasonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonTabLayout == null) {
        break missingId;
      }

      // The ViewPager2 is returned with no adapter set. Showing pages needs an adapter supplied by
      // the caller.
      id = R.id.season_viewpager;
      ViewPager2 seasonViewpager = ViewBindings.findChildViewById(rootView, id);
      if (seasonViewpager == null) {
        break missingId;
      }

      id = R.id.tab_comment;
      MaterialButton tabComment = ViewBindings.findChildViewById(rootView, id);
      if (tabComment == null) {
        break missingId;
      }

      id = R.id.tab_content;
      FrameLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tab_episode;
      MaterialButton tabEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tabEpisode == null) {
        break missingId;
      }

      id = R.id.title_pinned;
      TextView titlePinned = ViewBindings.findChildViewById(rootView, id);
      if (titlePinned == null) {
        break missingId;
      }

      id = R.id.toolbar_item;
      LinearLayout toolbarItem = ViewBindings.findChildViewById(rootView, id);
      if (toolbarItem == null) {
        break missingId;
      }

      id = R.id.video_torrent_progress;
      TextView videoTorrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoTorrentProgress == null) {
        break missingId;
      }

      // Last search. Passing it means every required view was found, and control reaches the
      // return.
      id = R.id.video_torrent_seeders;
      TextView videoTorrentSeeders = ViewBindings.findChildViewById(rootView, id);
      if (videoTorrentSeeders == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; playerBackgroundPhone from the earlier
      // cast is the same object. The arguments follow the constructor's parameter order exactly,
      // and because most of them share a few types, the compiler would not catch a swap of two
      // arguments of the same type.
      return new FragmentPlayerLayoutTabletBinding((ConstraintLayout) rootView, addReaction,
          commentsHolder, commentsRecyclerview, downloadButton, episodeList, infoAction,
          infoHolder, infoText, mainPlayer, myDisqusComment, myDisqusHolder, myDisqusLogin,
          myDisqusName, myDisqusProfilePicture, noComments, pinnedToolbar, playerAuthor,
          playerAuthorAvatar, playerBackgroundPhone, playerCharacterItems, playerDescription,
          playerDescriptionHolder, playerEpisodeStatusbar, playerEpisodesTabHolder,
          playerFavouritesCount, playerMetaAdultHolder, playerMetaDate, playerMetaDuration,
          playerMetaPopularity, playerMetaPopularityHolder, playerMetaRating, playerMetaRatingHolder,
          playerMetaSeason, playerMetaStatus, playerMetaStatusHolder, playerMetaStatusIcon,
          playerMetaStudio, playerMetaStudioHolder, playerMetaStudioIcon, playerMetaType,
          playerNextAiring, playerNextAiringTime, playerTag, playerTitle, playerTitleAlternative,
          playerTorrentInfo, playerVideoHolder, progressBarClone, react1, react1Src, react2,
          react2Src, react3, react3Src, reactCount, reactHolder, resultCoverHolder,
          resultDislikesChip, resultDownloadChip, resultEpisodeSelect, resultEpisodes,
          resultInformationHolder, resultLikesChip, resultMetaAdult, resultNextAiringHolder,
          resultQualityChip, resultQualityChipPinned, resultScroll, resultSort, resultSortIcon,
          resultSource, resultSourceChip, resultSourceChipPinned, resultStatusbar, resultSubscribe,
          resultSubscribeChip, resultTotalEpisodes, resultTotalEpisodesHolder, resultWatchChip,
          scrollChild, seasonTabLayout, seasonViewpager, tabComment, tabContent, tabEpisode,
          titlePinned, toolbarItem, videoTorrentProgress, videoTorrentSeeders);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:type/entry, so a missing comments_holder gives a message ending in
    // id/comments_holder.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, matching the non-null promise on every field. A caller that
    // catches it holds no partial binding, because no instance was created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
