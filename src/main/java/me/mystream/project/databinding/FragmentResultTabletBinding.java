/*
 * Gives typed, final access to the views of the fragment_result_tablet layout, so callers can
 * reach each widget without looking it up by ID again. Control enters through either inflate
 * overload, which inflates the layout, optionally adds it to a parent and passes the root to bind.
 * bind resolves every required child ID in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first ID it could not find. The root must
 * be a FrameLayout, because bind casts it for both the root field and resultRoot. Once built, an
 * instance only stores references and never changes them.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import me.mystream.project.R;
import me.mystream.project.ui.AutofitRecyclerView;

/**
 * Instances come only from bind, because the constructor is private. bind passes only non-null
 * views, so every field is set exactly once and none is ever null.
 */
public final class FragmentResultTabletBinding implements ViewBinding {
  /**
   * Holds the layout root that getRoot returns. bind passes the same object here and to
   * resultRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind resolves this first, from R.id.close_tips. If it is absent, the exception names
   * close_tips no matter which other views are also missing.
   */
  @NonNull
  public final ImageView closeTips;

  /**
   * Resolved from R.id.container among rootView's descendants only. The root view itself never
   * satisfies this lookup, even if it carried that ID.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Resolved from R.id.description_holder. The view with that ID must be a FrameLayout or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout descriptionHolder;

  /**
   * The resource ID is spelled episodeLayout in camel case, unlike most IDs here. Renaming it in
   * the layout without updating bind makes binding fail with this name in the message.
   */
  @NonNull
  public final LinearLayout episodeLayout;

  /**
   * Resolved from R.id.episode_list. The field shares no lookup with episodeLayout, so each must
   * exist separately for bind to succeed.
   */
  @NonNull
  public final LinearLayout episodeList;

  /**
   * Typed as MaterialButton, so material styling APIs are available here without a cast.
   */
  @NonNull
  public final MaterialButton infoAction;

  @NonNull
  public final LinearLayout infoHolder;

  /**
   * Resolved from R.id.info_text.
   */
  @NonNull
  public final TextView infoText;

  /**
   * Resolved from R.id.main_result. Because bind searches descendants of the root, this view may
   * sit at any depth in the layout.
   */
  @NonNull
  public final LinearLayout mainResult;

  @NonNull
  public final LinearLayout resultActionHolder;

  /**
   * The shimmer library's ShimmerFrameLayout. This class does not start or stop any shimmer
   * animation.
   */
  @NonNull
  public final ShimmerFrameLayout resultActionLoading;

  /**
   * Resolved from R.id.result_add_sync and typed as MaterialButton.
   */
  @NonNull
  public final MaterialButton resultAddSync;

  @NonNull
  public final ImageView resultBack;

  @NonNull
  public final LinearLayout resultBatchParent;

  @NonNull
  public final MaterialButton resultCastBtn;

  /**
   * A plain RecyclerView. This class sets no adapter or layout manager, so the list stays empty
   * until other code supplies them.
   */
  @NonNull
  public final RecyclerView resultCastItems;

  /**
   * An androidx.mediarouter MediaRouteButton. This class does not give it a route selector.
   */
  @NonNull
  public final MediaRouteButton resultCastRouteButton;

  /**
   * A RecyclerView with no adapter or layout manager assigned here.
   */
  @NonNull
  public final RecyclerView resultCharacterItems;

  /**
   * Declared as a LinearLayout, so the view with ID result_character_loading must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout resultCharacterLoading;

  @NonNull
  public final TextView resultComingSoon;

  @NonNull
  public final LinearLayout resultDataHolder;

  /**
   * Resolved from R.id.result_description.
   */
  @NonNull
  public final TextView resultDescription;

  @NonNull
  public final MaterialButton resultDownloadBatch;

  @NonNull
  public final ImageView resultEdit;

  @NonNull
  public final LinearLayout resultEditHolder;

  /**
   * A second ShimmerFrameLayout, resolved from R.id.result_episode_loading and independent of
   * resultActionLoading and resultInfoLoading.
   */
  @NonNull
  public final ShimmerFrameLayout resultEpisodeLoading;

  @NonNull
  public final MaterialButton resultEpisodeSelect;

  /**
   * A RecyclerView that is bound but not configured here.
   */
  @NonNull
  public final RecyclerView resultEpisodes;

  @NonNull
  public final MaterialButton resultFavoriteBtn;

  @NonNull
  public final LinearLayout resultFavoriteHolder;

  @NonNull
  public final ImageView resultFavoriteIcon;

  @NonNull
  public final TextView resultInfo;

  @NonNull
  public final LinearLayout resultInfoHolder;

  /**
   * The third ShimmerFrameLayout, resolved from R.id.result_info_loading.
   */
  @NonNull
  public final ShimmerFrameLayout resultInfoLoading;

  @NonNull
  public final LinearLayout resultInformationHolder;

  @NonNull
  public final TextView resultMetaAdult;

  @NonNull
  public final LinearLayout resultMetaAdultHolder;

  @NonNull
  public final TextView resultMetaDate;

  @NonNull
  public final TextView resultMetaDuration;

  @NonNull
  public final TextView resultMetaPopularity;

  @NonNull
  public final LinearLayout resultMetaPopularityHolder;

  @NonNull
  public final TextView resultMetaRating;

  @NonNull
  public final LinearLayout resultMetaRatingHolder;

  /**
   * Typed as MaterialButton, although the neighbouring result_meta_* views are TextViews. The
   * layout must declare this ID with a MaterialButton or a subclass.
   */
  @NonNull
  public final MaterialButton resultMetaSeason;

  @NonNull
  public final TextView resultMetaStatus;

  @NonNull
  public final LinearLayout resultMetaStatusHolder;

  @NonNull
  public final ImageView resultMetaStatusIcon;

  @NonNull
  public final TextView resultMetaStudio;

  @NonNull
  public final LinearLayout resultMetaStudioHolder;

  @NonNull
  public final ImageView resultMetaStudioIcon;

  @NonNull
  public final TextView resultMetaType;

  /**
   * Typed as CardView from androidx.cardview. A plain FrameLayout with this ID would fail the cast
   * in bind.
   */
  @NonNull
  public final CardView resultMiniPosterHolder;

  @NonNull
  public final LinearLayout resultMovieParent;

  @NonNull
  public final TextView resultNextAiring;

  @NonNull
  public final LinearLayout resultNextAiringHolder;

  @NonNull
  public final TextView resultNextAiringTime;

  @NonNull
  public final MaterialButton resultNextSeriesButton;

  @NonNull
  public final MaterialButton resultPlayBtn;

  /**
   * Resolved from R.id.result_poster. No image is loaded here.
   */
  @NonNull
  public final ImageView resultPoster;

  @NonNull
  public final ImageView resultPosterBackground;

  @NonNull
  public final FrameLayout resultPosterBackgroundHolder;

  /**
   * Declared as a FrameLayout, separate from resultPosterBackgroundHolder. Each ID is looked up on
   * its own.
   */
  @NonNull
  public final FrameLayout resultPosterBackgroundLoading;

  @NonNull
  public final LinearLayout resultResumeParent;

  @NonNull
  public final LinearLayout resultResumeProgressHolder;

  /**
   * An androidx ContentLoadingProgressBar. This class neither shows nor hides it.
   */
  @NonNull
  public final ContentLoadingProgressBar resultResumeSeriesProgress;

  @NonNull
  public final TextView resultResumeSeriesProgressText;

  @NonNull
  public final TextView resultResumeSeriesTitle;

  /**
   * The same object as rootView. bind casts the root for this field instead of searching for a
   * child, because a child search would never return the root.
   */
  @NonNull
  public final FrameLayout resultRoot;

  /**
   * A NestedScrollView resolved from R.id.result_scroll. Scroll position is not touched here.
   */
  @NonNull
  public final NestedScrollView resultScroll;

  @NonNull
  public final MaterialButton resultShareBtn;

  @NonNull
  public final FrameLayout resultSmallscreenHolder;

  @NonNull
  public final LinearLayout resultSort;

  @NonNull
  public final ImageView resultSortIcon;

  @NonNull
  public final MaterialButton resultStatusBtn;

  @NonNull
  public final MaterialButton resultSubscribeBtn;

  @NonNull
  public final ImageView resultSync;

  @NonNull
  public final LinearLayout resultSyncHolder;

  /**
   * A ChipGroup that starts with whatever chips the layout declares. This class adds none.
   */
  @NonNull
  public final ChipGroup resultTag;

  /**
   * Declared as a TextView, so the view with ID result_tag_holder must be a TextView or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final TextView resultTagHolder;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView resultTitleAlternative;

  @NonNull
  public final FrameLayout resultTopBar;

  @NonNull
  public final FrameLayout resultTopHolder;

  @NonNull
  public final TextView resultTotalEpisodes;

  @NonNull
  public final LinearLayout resultTotalEpisodesHolder;

  /**
   * Resolved from R.id.show_more_description.
   */
  @NonNull
  public final ImageView showMoreDescription;

  @NonNull
  public final LinearLayout similarLayout;

  @NonNull
  public final TextView similarNotFound;

  @NonNull
  public final ProgressBar similarProgress;

  /**
   * Typed as the project's own AutofitRecyclerView, so the layout must use that class or a
   * subclass for this ID.
   */
  @NonNull
  public final AutofitRecyclerView similarResults;

  /**
   * Typed as plain View, so any widget with ID status_bar_holder matches without a type failure.
   * Only View methods are available without a cast.
   */
  @NonNull
  public final View statusBarHolder;

  /**
   * A material TabLayout. No tabs are added by this class.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as a ConstraintLayout, so the layout must declare tips_card as one.
   */
  @NonNull
  public final ConstraintLayout tipsCard;

  @NonNull
  public final TextView tipsDesc;

  /**
   * The last view bind resolves. It is reported as missing only when every earlier lookup
   * succeeded.
   */
  @NonNull
  public final TextView tipsTitle;

  /**
   * Only bind calls this, after every lookup succeeded. The parameter order must match the
   * argument order in bind's constructor call exactly. Adding a view means adding a field, a
   * parameter, an assignment, a lookup and an argument in matching positions. Swapping two
   * parameters of the same type would compile but bind the wrong widgets.
   */
  private FragmentResultTabletBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeTips,
      @NonNull FrameLayout container, @NonNull FrameLayout descriptionHolder,
      @NonNull LinearLayout episodeLayout, @NonNull LinearLayout episodeList,
      @NonNull MaterialButton infoAction, @NonNull LinearLayout infoHolder,
      @NonNull TextView infoText, @NonNull LinearLayout mainResult,
      @NonNull LinearLayout resultActionHolder,
      @NonNull ShimmerFrameLayout resultActionLoading, @NonNull MaterialButton resultAddSync,
      @NonNull ImageView resultBack, @NonNull LinearLayout resultBatchParent,
      @NonNull MaterialButton resultCastBtn, @NonNull RecyclerView resultCastItems,
      @NonNull MediaRouteButton resultCastRouteButton,
      @NonNull RecyclerView resultCharacterItems,
      @NonNull LinearLayout resultCharacterLoading, @NonNull TextView resultComingSoon,
      @NonNull LinearLayout resultDataHolder, @NonNull TextView resultDescription,
      @NonNull MaterialButton resultDownloadBatch, @NonNull ImageView resultEdit,
      @NonNull LinearLayout resultEditHolder,
      @NonNull ShimmerFrameLayout resultEpisodeLoading,
      @NonNull MaterialButton resultEpisodeSelect, @NonNull RecyclerView resultEpisodes,
      @NonNull MaterialButton resultFavoriteBtn, @NonNull LinearLayout resultFavoriteHolder,
      @NonNull ImageView resultFavoriteIcon, @NonNull TextView resultInfo,
      @NonNull LinearLayout resultInfoHolder,
      @NonNull ShimmerFrameLayout resultInfoLoading,
      @NonNull LinearLayout resultInformationHolder, @NonNull TextView resultMetaAdult,
      @NonNull LinearLayout resultMetaAdultHolder, @NonNull TextView resultMetaDate,
      @NonNull TextView resultMetaDuration, @NonNull TextView resultMetaPopularity,
      @NonNull LinearLayout resultMetaPopularityHolder, @NonNull TextView resultMetaRating,
      @NonNull LinearLayout resultMetaRatingHolder, @NonNull MaterialButton resultMetaSeason,
      @NonNull TextView resultMetaStatus, @NonNull LinearLayout resultMetaStatusHolder,
      @NonNull ImageView resultMetaStatusIcon, @NonNull TextView resultMetaStudio,
      @NonNull LinearLayout resultMetaStudioHolder, @NonNull ImageView resultMetaStudioIcon,
      @NonNull TextView resultMetaType, @NonNull CardView resultMiniPosterHolder,
      @NonNull LinearLayout resultMovieParent, @NonNull TextView resultNextAiring,
      @NonNull LinearLayout resultNextAiringHolder, @NonNull TextView resultNextAiringTime,
      @NonNull MaterialButton resultNextSeriesButton, @NonNull MaterialButton resultPlayBtn,
      @NonNull ImageView resultPoster, @NonNull ImageView resultPosterBackground,
      @NonNull FrameLayout resultPosterBackgroundHolder,
      @NonNull FrameLayout resultPosterBackgroundLoading,
      @NonNull LinearLayout resultResumeParent,
      @NonNull LinearLayout resultResumeProgressHolder,
      @NonNull ContentLoadingProgressBar resultResumeSeriesProgress,
      @NonNull TextView resultResumeSeriesProgressText,
      @NonNull TextView resultResumeSeriesTitle, @NonNull FrameLayout resultRoot,
      @NonNull NestedScrollView resultScroll, @NonNull MaterialButton resultShareBtn,
      @NonNull FrameLayout resultSmallscreenHolder,
      @NonNull LinearLayout resultSort, @NonNull ImageView resultSortIcon,
      @NonNull MaterialButton resultStatusBtn, @NonNull MaterialButton resultSubscribeBtn,
      @NonNull ImageView resultSync, @NonNull LinearLayout resultSyncHolder,
      @NonNull ChipGroup resultTag, @NonNull TextView resultTagHolder,
      @NonNull TextView resultTitle, @NonNull TextView resultTitleAlternative,
      @NonNull FrameLayout resultTopBar, @NonNull FrameLayout resultTopHolder,
      @NonNull TextView resultTotalEpisodes,
      @NonNull LinearLayout resultTotalEpisodesHolder,
      @NonNull ImageView showMoreDescription, @NonNull LinearLayout similarLayout,
      @NonNull TextView similarNotFound, @NonNull ProgressBar similarProgress,
      @NonNull AutofitRecyclerView similarResults, @NonNull View statusBarHolder,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout tipsCard,
      @NonNull TextView tipsDesc, @NonNull TextView tipsTitle) {
    // Stores the references that bind found. It stores no copies, so changes made through these
    // fields act on the live views in the inflated tree.
    this.rootView = rootView;
    this.closeTips = closeTips;
    this.container = container;
    this.descriptionHolder = descriptionHolder;
    this.episodeLayout = episodeLayout;
    this.episodeList = episodeList;
    this.infoAction = infoAction;
    this.infoHolder = infoHolder;
    this.infoText = infoText;
    this.mainResult = mainResult;
    this.resultActionHolder = resultActionHolder;
    this.resultActionLoading = resultActionLoading;
    this.resultAddSync = resultAddSync;
    this.resultBack = resultBack;
    this.resultBatchParent = resultBatchParent;
    this.resultCastBtn = resultCastBtn;
    this.resultCastItems = resultCastItems;
    this.resultCastRouteButton = resultCastRouteButton;
    this.resultCharacterItems = resultCharacterItems;
    this.resultCharacterLoading = resultCharacterLoading;
    this.resultComingSoon = resultComingSoon;
    this.resultDataHolder = resultDataHolder;
    this.resultDescription = resultDescription;
    this.resultDownloadBatch = resultDownloadBatch;
    this.resultEdit = resultEdit;
    this.resultEditHolder = resultEditHolder;
    this.resultEpisodeLoading = resultEpisodeLoading;
    this.resultEpisodeSelect = resultEpisodeSelect;
    this.resultEpisodes = resultEpisodes;
    this.resultFavoriteBtn = resultFavoriteBtn;
    this.resultFavoriteHolder = resultFavoriteHolder;
    this.resultFavoriteIcon = resultFavoriteIcon;
    this.resultInfo = resultInfo;
    this.resultInfoHolder = resultInfoHolder;
    this.resultInfoLoading = resultInfoLoading;
    this.resultInformationHolder = resultInformationHolder;
    this.resultMetaAdult = resultMetaAdult;
    this.resultMetaAdultHolder = resultMetaAdultHolder;
    this.resultMetaDate = resultMetaDate;
    this.resultMetaDuration = resultMetaDuration;
    this.resultMetaPopularity = resultMetaPopularity;
    this.resultMetaPopularityHolder = resultMetaPopularityHolder;
    this.resultMetaRating = resultMetaRating;
    this.resultMetaRatingHolder = resultMetaRatingHolder;
    this.resultMetaSeason = resultMetaSeason;
    this.resultMetaStatus = resultMetaStatus;
    this.resultMetaStatusHolder = resultMetaStatusHolder;
    this.resultMetaStatusIcon = resultMetaStatusIcon;
    this.resultMetaStudio = resultMetaStudio;
    this.resultMetaStudioHolder = resultMetaStudioHolder;
    this.resultMetaStudioIcon = resultMetaStudioIcon;
    this.resultMetaType = resultMetaType;
    this.resultMiniPosterHolder = resultMiniPosterHolder;
    this.resultMovieParent = resultMovieParent;
    this.resultNextAiring = resultNextAiring;
    this.resultNextAiringHolder = resultNextAiringHolder;
    this.resultNextAiringTime = resultNextAiringTime;
    this.resultNextSeriesButton = resultNextSeriesButton;
    this.resultPlayBtn = resultPlayBtn;
    this.resultPoster = resultPoster;
    this.resultPosterBackground = resultPosterBackground;
    this.resultPosterBackgroundHolder = resultPosterBackgroundHolder;
    this.resultPosterBackgroundLoading = resultPosterBackgroundLoading;
    this.resultResumeParent = resultResumeParent;
    this.resultResumeProgressHolder = resultResumeProgressHolder;
    this.resultResumeSeriesProgress = resultResumeSeriesProgress;
    this.resultResumeSeriesProgressText = resultResumeSeriesProgressText;
    this.resultResumeSeriesTitle = resultResumeSeriesTitle;
    this.resultRoot = resultRoot;
    this.resultScroll = resultScroll;
    this.resultShareBtn = resultShareBtn;
    this.resultSmallscreenHolder = resultSmallscreenHolder;
    this.resultSort = resultSort;
    this.resultSortIcon = resultSortIcon;
    this.resultStatusBtn = resultStatusBtn;
    this.resultSubscribeBtn = resultSubscribeBtn;
    this.resultSync = resultSync;
    this.resultSyncHolder = resultSyncHolder;
    this.resultTag = resultTag;
    this.resultTagHolder = resultTagHolder;
    this.resultTitle = resultTitle;
    this.resultTitleAlternative = resultTitleAlternative;
    this.resultTopBar = resultTopBar;
    this.resultTopHolder = resultTopHolder;
    this.resultTotalEpisodes = resultTotalEpisodes;
    this.resultTotalEpisodesHolder = resultTotalEpisodesHolder;
    this.showMoreDescription = showMoreDescription;
    this.similarLayout = similarLayout;
    this.similarNotFound = similarNotFound;
    this.similarProgress = similarProgress;
    this.similarResults = similarResults;
    this.statusBarHolder = statusBarHolder;
    this.tabLayout = tabLayout;
    this.tipsCard = tipsCard;
    this.tipsDesc = tipsDesc;
    this.tipsTitle = tipsTitle;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout. That is valid only because bind cast
   * the root to FrameLayout before construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that bind received, not a parent it was attached to.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent. The
   * caller must add getRoot to a container before it is shown.
   */
  @NonNull
  public static FragmentResultTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false avoids the parent.addView branch in the three-argument overload, so
    // a null parent is never dereferenced here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. The parent may be null only when attachToParent is false;
   * passing true with a null parent fails when addView is called.
   */
  @NonNull
  public static FragmentResultTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With false, the
    // inflater returns the layout's own root instead of the parent, which is the view bind needs.
    // A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_result_tablet, parent, false);
    // Attachment happens only after inflation has returned the layout root. For example, with a
    // parent and true, the root is added as the parent's last child and then bound.
    if (attachToParent) {
      // The child is added before bind runs. If binding then throws, the root stays attached to
      // the parent without a binding.
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so any of its failures propagate out of inflate
    // unchanged.
    return bind(root);
  }

  /**
   * Accepts any view, but a root that is not a FrameLayout fails with ClassCastException once the
   * cast for resultRoot is reached. A missing child found earlier in the order produces the
   * missing-ID exception instead. A caller can pass a view inflated elsewhere, as long as its tree
   * holds every required ID with a compatible type.
   */
  @NonNull
  public static FragmentResultTabletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its ID is reported in the exception below.
    int id;
    // Labeled block whose break jumps past the success return to the failure code. The id local is
    // declared outside the block so its last value is still readable there.
    missingId: {
      // Each step writes id before looking it up, so after a break, id holds exactly the ID that
      // was not found.
      id = R.id.close_tips;
      // ViewBindings.findChildViewById searches only the children of rootView and their
      // descendants, not rootView itself. Its generic return is cast by this assignment. A view
      // found with the ID but of another type throws ClassCastException here, not the missing-ID
      // exception.
      ImageView closeTips = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries close_tips. Breaking here skips every later
      // lookup, so views that are also absent are not reported.
      if (closeTips == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description_holder;
      FrameLayout descriptionHolder = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHolder == null) {
        break missingId;
      }

      // Uses the camel-case resource ID episodeLayout. Missing it produces a message ending in
      // id/episodeLayout.
      id = R.id.episodeLayout;
      LinearLayout episodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodeLayout == null) {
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

      id = R.id.main_result;
      LinearLayout mainResult = ViewBindings.findChildViewById(rootView, id);
      if (mainResult == null) {
        break missingId;
      }

      // The lookups run in the same alphabetical order as the fields, so that order decides which
      // ID is reported. For example, if both result_action_holder and tips_title are absent, only
      // result_action_holder is named.
      id = R.id.result_action_holder;
      LinearLayout resultActionHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultActionHolder == null) {
        break missingId;
      }

      id = R.id.result_action_loading;
      ShimmerFrameLayout resultActionLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultActionLoading == null) {
        break missingId;
      }

      id = R.id.result_add_sync;
      MaterialButton resultAddSync = ViewBindings.findChildViewById(rootView, id);
      if (resultAddSync == null) {
        break missingId;
      }

      id = R.id.result_back;
      ImageView resultBack = ViewBindings.findChildViewById(rootView, id);
      if (resultBack == null) {
        break missingId;
      }

      id = R.id.result_batch_parent;
      LinearLayout resultBatchParent = ViewBindings.findChildViewById(rootView, id);
      if (resultBatchParent == null) {
        break missingId;
      }

      id = R.id.result_cast_btn;
      MaterialButton resultCastBtn = ViewBindings.findChildViewById(rootView, id);
      if (resultCastBtn == null) {
        break missingId;
      }

      id = R.id.result_cast_items;
      // A lookup by ID returns the first matching descendant. If the layout reused this ID, for
      // example inside an included file, only that first match is bound.
      RecyclerView resultCastItems = ViewBindings.findChildViewById(rootView, id);
      if (resultCastItems == null) {
        break missingId;
      }

      id = R.id.result_cast_route_button;
      MediaRouteButton resultCastRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (resultCastRouteButton == null) {
        break missingId;
      }

      id = R.id.result_character_items;
      RecyclerView resultCharacterItems = ViewBindings.findChildViewById(rootView, id);
      if (resultCharacterItems == null) {
        break missingId;
      }

      id = R.id.result_character_loading;
      LinearLayout resultCharacterLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultCharacterLoading == null) {
        break missingId;
      }

      id = R.id.result_coming_soon;
      TextView resultComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (resultComingSoon == null) {
        break missingId;
      }

      id = R.id.result_data_holder;
      LinearLayout resultDataHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultDataHolder == null) {
        break missingId;
      }

      id = R.id.result_description;
      TextView resultDescription = ViewBindings.findChildViewById(rootView, id);
      if (resultDescription == null) {
        break missingId;
      }

      id = R.id.result_download_batch;
      MaterialButton resultDownloadBatch = ViewBindings.findChildViewById(rootView, id);
      if (resultDownloadBatch == null) {
        break missingId;
      }

      id = R.id.result_edit;
      ImageView resultEdit = ViewBindings.findChildViewById(rootView, id);
      if (resultEdit == null) {
        break missingId;
      }

      id = R.id.result_edit_holder;
      LinearLayout resultEditHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultEditHolder == null) {
        break missingId;
      }

      id = R.id.result_episode_loading;
      ShimmerFrameLayout resultEpisodeLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultEpisodeLoading == null) {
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

      id = R.id.result_favorite_btn;
      MaterialButton resultFavoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (resultFavoriteBtn == null) {
        break missingId;
      }

      id = R.id.result_favorite_holder;
      LinearLayout resultFavoriteHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultFavoriteHolder == null) {
        break missingId;
      }

      id = R.id.result_favorite_icon;
      ImageView resultFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.result_info;
      TextView resultInfo = ViewBindings.findChildViewById(rootView, id);
      if (resultInfo == null) {
        break missingId;
      }

      id = R.id.result_info_holder;
      LinearLayout resultInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultInfoHolder == null) {
        break missingId;
      }

      id = R.id.result_info_loading;
      ShimmerFrameLayout resultInfoLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultInfoLoading == null) {
        break missingId;
      }

      // result_information_holder and result_info_holder are separate IDs with separate lookups.
      // Both must be present.
      id = R.id.result_information_holder;
      LinearLayout resultInformationHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultInformationHolder == null) {
        break missingId;
      }

      id = R.id.result_meta_adult;
      TextView resultMetaAdult = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaAdult == null) {
        break missingId;
      }

      id = R.id.result_meta_adult_holder;
      LinearLayout resultMetaAdultHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaAdultHolder == null) {
        break missingId;
      }

      id = R.id.result_meta_date;
      TextView resultMetaDate = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaDate == null) {
        break missingId;
      }

      id = R.id.result_meta_duration;
      TextView resultMetaDuration = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaDuration == null) {
        break missingId;
      }

      id = R.id.result_meta_popularity;
      TextView resultMetaPopularity = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaPopularity == null) {
        break missingId;
      }

      id = R.id.result_meta_popularity_holder;
      LinearLayout resultMetaPopularityHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaPopularityHolder == null) {
        break missingId;
      }

      id = R.id.result_meta_rating;
      TextView resultMetaRating = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaRating == null) {
        break missingId;
      }

      id = R.id.result_meta_rating_holder;
      LinearLayout resultMetaRatingHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaRatingHolder == null) {
        break missingId;
      }

      // The assignment to MaterialButton performs the type check for result_meta_season. A
      // TextView with this ID would throw ClassCastException here.
      id = R.id.result_meta_season;
      MaterialButton resultMetaSeason = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaSeason == null) {
        break missingId;
      }

      id = R.id.result_meta_status;
      TextView resultMetaStatus = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaStatus == null) {
        break missingId;
      }

      id = R.id.result_meta_status_holder;
      LinearLayout resultMetaStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaStatusHolder == null) {
        break missingId;
      }

      id = R.id.result_meta_status_icon;
      ImageView resultMetaStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaStatusIcon == null) {
        break missingId;
      }

      id = R.id.result_meta_studio;
      TextView resultMetaStudio = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaStudio == null) {
        break missingId;
      }

      id = R.id.result_meta_studio_holder;
      LinearLayout resultMetaStudioHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaStudioHolder == null) {
        break missingId;
      }

      id = R.id.result_meta_studio_icon;
      ImageView resultMetaStudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaStudioIcon == null) {
        break missingId;
      }

      id = R.id.result_meta_type;
      TextView resultMetaType = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaType == null) {
        break missingId;
      }

      id = R.id.result_mini_poster_holder;
      CardView resultMiniPosterHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultMiniPosterHolder == null) {
        break missingId;
      }

      id = R.id.result_movie_parent;
      LinearLayout resultMovieParent = ViewBindings.findChildViewById(rootView, id);
      if (resultMovieParent == null) {
        break missingId;
      }

      id = R.id.result_next_airing;
      TextView resultNextAiring = ViewBindings.findChildViewById(rootView, id);
      if (resultNextAiring == null) {
        break missingId;
      }

      id = R.id.result_next_airing_holder;
      LinearLayout resultNextAiringHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultNextAiringHolder == null) {
        break missingId;
      }

      id = R.id.result_next_airing_time;
      TextView resultNextAiringTime = ViewBindings.findChildViewById(rootView, id);
      if (resultNextAiringTime == null) {
        break missingId;
      }

      id = R.id.result_next_series_button;
      MaterialButton resultNextSeriesButton = ViewBindings.findChildViewById(rootView, id);
      if (resultNextSeriesButton == null) {
        break missingId;
      }

      id = R.id.result_play_btn;
      MaterialButton resultPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (resultPlayBtn == null) {
        break missingId;
      }

      id = R.id.result_poster;
      ImageView resultPoster = ViewBindings.findChildViewById(rootView, id);
      if (resultPoster == null) {
        break missingId;
      }

      id = R.id.result_poster_background;
      ImageView resultPosterBackground = ViewBindings.findChildViewById(rootView, id);
      if (resultPosterBackground == null) {
        break missingId;
      }

      id = R.id.result_poster_background_holder;
      FrameLayout resultPosterBackgroundHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultPosterBackgroundHolder == null) {
        break missingId;
      }

      id = R.id.result_poster_background_loading;
      FrameLayout resultPosterBackgroundLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultPosterBackgroundLoading == null) {
        break missingId;
      }

      id = R.id.result_resume_parent;
      LinearLayout resultResumeParent = ViewBindings.findChildViewById(rootView, id);
      if (resultResumeParent == null) {
        break missingId;
      }

      id = R.id.result_resume_progress_holder;
      LinearLayout resultResumeProgressHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultResumeProgressHolder == null) {
        break missingId;
      }

      id = R.id.result_resume_series_progress;
      // The assignment checks that the view with this ID is a ContentLoadingProgressBar. A plain
      // ProgressBar here would throw ClassCastException.
      ContentLoadingProgressBar resultResumeSeriesProgress = ViewBindings.findChildViewById(rootView, id);
      if (resultResumeSeriesProgress == null) {
        break missingId;
      }

      id = R.id.result_resume_series_progress_text;
      TextView resultResumeSeriesProgressText = ViewBindings.findChildViewById(rootView, id);
      if (resultResumeSeriesProgressText == null) {
        break missingId;
      }

      id = R.id.result_resume_series_title;
      TextView resultResumeSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultResumeSeriesTitle == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, because findChildViewById never
      // returns rootView itself. id is not updated first, so a non-FrameLayout root escapes as
      // ClassCastException, never as the missing-ID message.
      FrameLayout resultRoot = (FrameLayout) rootView;

      // The lookups resume after resultRoot, keeping the alphabetical order used for field
      // declarations.
      id = R.id.result_scroll;
      NestedScrollView resultScroll = ViewBindings.findChildViewById(rootView, id);
      if (resultScroll == null) {
        break missingId;
      }

      id = R.id.result_share_btn;
      MaterialButton resultShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (resultShareBtn == null) {
        break missingId;
      }

      id = R.id.result_smallscreen_holder;
      FrameLayout resultSmallscreenHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultSmallscreenHolder == null) {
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

      id = R.id.result_status_btn;
      MaterialButton resultStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (resultStatusBtn == null) {
        break missingId;
      }

      id = R.id.result_subscribe_btn;
      MaterialButton resultSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resultSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.result_sync;
      ImageView resultSync = ViewBindings.findChildViewById(rootView, id);
      if (resultSync == null) {
        break missingId;
      }

      id = R.id.result_sync_holder;
      LinearLayout resultSyncHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultSyncHolder == null) {
        break missingId;
      }

      id = R.id.result_tag;
      ChipGroup resultTag = ViewBindings.findChildViewById(rootView, id);
      if (resultTag == null) {
        break missingId;
      }

      id = R.id.result_tag_holder;
      TextView resultTagHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultTagHolder == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.result_title_alternative;
      TextView resultTitleAlternative = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleAlternative == null) {
        break missingId;
      }

      id = R.id.result_top_bar;
      FrameLayout resultTopBar = ViewBindings.findChildViewById(rootView, id);
      if (resultTopBar == null) {
        break missingId;
      }

      id = R.id.result_top_holder;
      FrameLayout resultTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultTopHolder == null) {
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

      id = R.id.show_more_description;
      ImageView showMoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (showMoreDescription == null) {
        break missingId;
      }

      id = R.id.similarLayout;
      LinearLayout similarLayout = ViewBindings.findChildViewById(rootView, id);
      if (similarLayout == null) {
        break missingId;
      }

      id = R.id.similar_not_found;
      TextView similarNotFound = ViewBindings.findChildViewById(rootView, id);
      if (similarNotFound == null) {
        break missingId;
      }

      id = R.id.similar_progress;
      ProgressBar similarProgress = ViewBindings.findChildViewById(rootView, id);
      if (similarProgress == null) {
        break missingId;
      }

      id = R.id.similar_results;
      // The assignment narrows to AutofitRecyclerView. A standard RecyclerView with ID
      // similar_results passes the null check but fails this cast.
      AutofitRecyclerView similarResults = ViewBindings.findChildViewById(rootView, id);
      if (similarResults == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      // No type narrowing happens here, so this lookup can fail only by returning null.
      View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tips_card;
      ConstraintLayout tipsCard = ViewBindings.findChildViewById(rootView, id);
      if (tipsCard == null) {
        break missingId;
      }

      id = R.id.tips_desc;
      TextView tipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipsDesc == null) {
        break missingId;
      }

      id = R.id.tips_title;
      // If this last lookup succeeds, every required view exists and the constructor call below
      // runs. There is no partial binding.
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout again for the rootView parameter and also passed as
      // resultRoot, so both fields refer to one object. The arguments follow the constructor's
      // parameter order exactly.
      return new FragmentResultTabletBinding((FrameLayout) rootView, closeTips, container,
          descriptionHolder, episodeLayout, episodeList, infoAction, infoHolder, infoText,
          mainResult, resultActionHolder, resultActionLoading, resultAddSync, resultBack,
          resultBatchParent, resultCastBtn, resultCastItems, resultCastRouteButton,
          resultCharacterItems, resultCharacterLoading, resultComingSoon, resultDataHolder,
          resultDescription, resultDownloadBatch, resultEdit, resultEditHolder,
          resultEpisodeLoading, resultEpisodeSelect, resultEpisodes, resultFavoriteBtn,
          resultFavoriteHolder, resultFavoriteIcon, resultInfo, resultInfoHolder, resultInfoLoading,
          resultInformationHolder, resultMetaAdult, resultMetaAdultHolder, resultMetaDate,
          resultMetaDuration, resultMetaPopularity, resultMetaPopularityHolder, resultMetaRating,
          resultMetaRatingHolder, resultMetaSeason, resultMetaStatus, resultMetaStatusHolder,
          resultMetaStatusIcon, resultMetaStudio, resultMetaStudioHolder, resultMetaStudioIcon,
          resultMetaType, resultMiniPosterHolder, resultMovieParent, resultNextAiring,
          resultNextAiringHolder, resultNextAiringTime, resultNextSeriesButton, resultPlayBtn,
          resultPoster, resultPosterBackground, resultPosterBackgroundHolder,
          resultPosterBackgroundLoading, resultResumeParent, resultResumeProgressHolder,
          resultResumeSeriesProgress, resultResumeSeriesProgressText, resultResumeSeriesTitle,
          resultRoot, resultScroll, resultShareBtn, resultSmallscreenHolder, resultSort,
          resultSortIcon, resultStatusBtn, resultSubscribeBtn, resultSync, resultSyncHolder,
          resultTag, resultTagHolder, resultTitle, resultTitleAlternative, resultTopBar,
          resultTopHolder, resultTotalEpisodes, resultTotalEpisodesHolder, showMoreDescription,
          similarLayout, similarNotFound, similarProgress, similarResults, statusBarHolder,
          tabLayout, tipsCard, tipsDesc, tipsTitle);
    }
    // Reached only through a break, with id set to the first missing ID. getResourceName returns
    // the full name of the form package:id/entry; a missing result_back, for example, gives a name
    // ending in id/result_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, which is unchecked, so bind and both inflate overloads
    // declare no throws clause. Callers that want to recover must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
