/*
 * Binds the fragment_result layout to typed fields by looking up each view by id under a
 * FrameLayout root. Callers either inflate the layout through one of the two inflate overloads,
 * which both finish in bind, or hand an already inflated root straight to bind. bind finds every
 * view in a fixed order, and only when all are present does it call the private constructor, which
 * stores each reference in a public final field. The first id that cannot be found aborts with a
 * NullPointerException that names it. The instance holds no other state, and getRoot returns the
 * same FrameLayout that bind was given.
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
 * Implements ViewBinding, so code written against that interface can get the root through getRoot.
 * Every field is final and set once in the constructor, so a binding stays tied to the single
 * inflated hierarchy it was built from; binding the same root again yields a second object over
 * the same views.
 */
public final class FragmentResultBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to FrameLayout. It is private and reachable only through
   * getRoot, and resultRoot holds the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cast;

  @NonNull
  public final LinearLayout castHolder;

  @NonNull
  public final ImageView closeTips;

  /**
   * Found under the plain id container. The lookup searches below rootView, so only a descendant
   * with that id is matched, never the root itself.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout descriptionHolder;

  @NonNull
  public final LinearLayout episodeLayout;

  @NonNull
  public final MaterialButton infoAction;

  @NonNull
  public final LinearLayout infoHolder;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout resultActionHolder;

  /**
   * The first of three ShimmerFrameLayout fields, alongside resultEpisodeLoading and
   * resultInfoLoading. bind only finds it and never starts or stops its shimmer, so that is left
   * to whoever holds the binding.
   */
  @NonNull
  public final ShimmerFrameLayout resultActionLoading;

  @NonNull
  public final MaterialButton resultAddSync;

  @NonNull
  public final ImageView resultBack;

  @NonNull
  public final LinearLayout resultBatchParent;

  @NonNull
  public final RecyclerView resultCastItems;

  /**
   * A MediaRouteButton from androidx.mediarouter. Nothing here gives it a route selector or any
   * other setup, so it shows only what the code using the binding configures.
   */
  @NonNull
  public final MediaRouteButton resultCastRouteButton;

  @NonNull
  public final RecyclerView resultCharacterItems;

  /**
   * Typed as a LinearLayout, unlike the ShimmerFrameLayout loading fields. Anything that expects
   * shimmer calls on it will not compile against this type.
   */
  @NonNull
  public final LinearLayout resultCharacterLoading;

  @NonNull
  public final TextView resultComingSoon;

  @NonNull
  public final LinearLayout resultDataHolder;

  @NonNull
  public final TextView resultDaySchedule;

  @NonNull
  public final TextView resultDescription;

  @NonNull
  public final MaterialButton resultDownloadBatch;

  @NonNull
  public final ImageView resultEdit;

  @NonNull
  public final LinearLayout resultEditHolder;

  @NonNull
  public final ShimmerFrameLayout resultEpisodeLoading;

  @NonNull
  public final MaterialButton resultEpisodeSelect;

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
  public final LinearLayout resultMetaDayHolder;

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
   * Typed as a MaterialButton, although the neighbouring result_meta_ views are mostly TextViews.
   * Changing its tag in the layout to a plain TextView would make the assignment in bind fail.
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
   * Typed as CardView. The layout must declare a CardView, or a subclass of it, under
   * result_mini_poster_holder for bind to succeed.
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

  @NonNull
  public final ImageView resultPoster;

  @NonNull
  public final ImageView resultPosterBackground;

  @NonNull
  public final FrameLayout resultPosterBackgroundHolder;

  /**
   * Typed as FrameLayout rather than a progress or shimmer view, so any loading display it carries
   * comes from its children in the layout.
   */
  @NonNull
  public final FrameLayout resultPosterBackgroundLoading;

  @NonNull
  public final LinearLayout resultResumeParent;

  @NonNull
  public final LinearLayout resultResumeProgressHolder;

  /**
   * A ContentLoadingProgressBar, whose show and hide methods apply their own delays. Its
   * visibility can therefore lag behind the calls made on it, and bind adds no timing of its own.
   */
  @NonNull
  public final ContentLoadingProgressBar resultResumeSeriesProgress;

  @NonNull
  public final TextView resultResumeSeriesProgressText;

  @NonNull
  public final TextView resultResumeSeriesTitle;

  /**
   * The same object as rootView. It is taken from the root itself instead of being looked up by
   * id, so it has no separate null check.
   */
  @NonNull
  public final FrameLayout resultRoot;

  /**
   * The NestedScrollView found under result_scroll. It is a descendant of the root, not the root,
   * so scrolling content sits inside the FrameLayout rather than being the top of the hierarchy.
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

  @NonNull
  public final ChipGroup resultTag;

  /**
   * Typed as a TextView despite the Holder suffix, so no child views can be added to it. resultTag
   * is the ChipGroup.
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

  @NonNull
  public final ImageView showMoreDescription;

  @NonNull
  public final LinearLayout similarLayout;

  @NonNull
  public final TextView similarNotFound;

  /**
   * A plain ProgressBar, unlike resultResumeSeriesProgress. Its show and hide happen immediately
   * when visibility is set, with no built-in delay.
   */
  @NonNull
  public final ProgressBar similarProgress;

  /**
   * Typed as the project's AutofitRecyclerView, not the plain RecyclerView. The layout must
   * declare that class under similar_results, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutofitRecyclerView similarResults;

  /**
   * Typed only as View, so whatever view class the layout puts under status_bar_holder passes the
   * lookup without any cast failure.
   */
  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as ConstraintLayout even though its id is tips_card. Its children tipsDesc, tipsTitle
   * and closeTips are bound separately as their own fields.
   */
  @NonNull
  public final ConstraintLayout tipsCard;

  @NonNull
  public final TextView tipsDesc;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Private, so bind is the only way to build a binding, and by then every argument has been
   * null-checked. The argument list at the end of bind must line up with these parameters by
   * position. Many neighbouring parameters share a type, such as runs of TextView or LinearLayout,
   * so swapping two would still compile and silently put a view into the wrong field.
   */
  private FragmentResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView cast,
      @NonNull LinearLayout castHolder, @NonNull ImageView closeTips,
      @NonNull FrameLayout container, @NonNull FrameLayout descriptionHolder,
      @NonNull LinearLayout episodeLayout, @NonNull MaterialButton infoAction,
      @NonNull LinearLayout infoHolder, @NonNull TextView infoText,
      @NonNull LinearLayout resultActionHolder,
      @NonNull ShimmerFrameLayout resultActionLoading, @NonNull MaterialButton resultAddSync,
      @NonNull ImageView resultBack, @NonNull LinearLayout resultBatchParent,
      @NonNull RecyclerView resultCastItems, @NonNull MediaRouteButton resultCastRouteButton,
      @NonNull RecyclerView resultCharacterItems,
      @NonNull LinearLayout resultCharacterLoading, @NonNull TextView resultComingSoon,
      @NonNull LinearLayout resultDataHolder, @NonNull TextView resultDaySchedule,
      @NonNull TextView resultDescription, @NonNull MaterialButton resultDownloadBatch,
      @NonNull ImageView resultEdit, @NonNull LinearLayout resultEditHolder,
      @NonNull ShimmerFrameLayout resultEpisodeLoading,
      @NonNull MaterialButton resultEpisodeSelect, @NonNull RecyclerView resultEpisodes,
      @NonNull MaterialButton resultFavoriteBtn, @NonNull LinearLayout resultFavoriteHolder,
      @NonNull ImageView resultFavoriteIcon, @NonNull TextView resultInfo,
      @NonNull LinearLayout resultInfoHolder,
      @NonNull ShimmerFrameLayout resultInfoLoading,
      @NonNull LinearLayout resultInformationHolder, @NonNull TextView resultMetaAdult,
      @NonNull LinearLayout resultMetaAdultHolder, @NonNull TextView resultMetaDate,
      @NonNull LinearLayout resultMetaDayHolder, @NonNull TextView resultMetaDuration,
      @NonNull TextView resultMetaPopularity, @NonNull LinearLayout resultMetaPopularityHolder,
      @NonNull TextView resultMetaRating, @NonNull LinearLayout resultMetaRatingHolder,
      @NonNull MaterialButton resultMetaSeason, @NonNull TextView resultMetaStatus,
      @NonNull LinearLayout resultMetaStatusHolder, @NonNull ImageView resultMetaStatusIcon,
      @NonNull TextView resultMetaStudio, @NonNull LinearLayout resultMetaStudioHolder,
      @NonNull ImageView resultMetaStudioIcon, @NonNull TextView resultMetaType,
      @NonNull CardView resultMiniPosterHolder, @NonNull LinearLayout resultMovieParent,
      @NonNull TextView resultNextAiring, @NonNull LinearLayout resultNextAiringHolder,
      @NonNull TextView resultNextAiringTime, @NonNull MaterialButton resultNextSeriesButton,
      @NonNull MaterialButton resultPlayBtn, @NonNull ImageView resultPoster,
      @NonNull ImageView resultPosterBackground,
      @NonNull FrameLayout resultPosterBackgroundHolder,
      @NonNull FrameLayout resultPosterBackgroundLoading,
      @NonNull LinearLayout resultResumeParent,
      @NonNull LinearLayout resultResumeProgressHolder,
      @NonNull ContentLoadingProgressBar resultResumeSeriesProgress,
      @NonNull TextView resultResumeSeriesProgressText,
      @NonNull TextView resultResumeSeriesTitle, @NonNull FrameLayout resultRoot,
      @NonNull NestedScrollView resultScroll, @NonNull MaterialButton resultShareBtn,
      @NonNull FrameLayout resultSmallscreenHolder, @NonNull LinearLayout resultSort,
      @NonNull ImageView resultSortIcon, @NonNull MaterialButton resultStatusBtn,
      @NonNull MaterialButton resultSubscribeBtn, @NonNull ImageView resultSync,
      @NonNull LinearLayout resultSyncHolder, @NonNull ChipGroup resultTag,
      @NonNull TextView resultTagHolder, @NonNull TextView resultTitle,
      @NonNull TextView resultTitleAlternative, @NonNull FrameLayout resultTopBar,
      @NonNull FrameLayout resultTopHolder, @NonNull TextView resultTotalEpisodes,
      @NonNull LinearLayout resultTotalEpisodesHolder, @NonNull ImageView showMoreDescription,
      @NonNull LinearLayout similarLayout, @NonNull TextView similarNotFound,
      @NonNull ProgressBar similarProgress, @NonNull AutofitRecyclerView similarResults,
      @NonNull View statusBarHolder, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout tipsCard, @NonNull TextView tipsDesc,
      @NonNull TextView tipsTitle) {
    // The body only stores references. No listener, adapter or visibility is set on any view, so a
    // fresh binding shows the layout exactly as inflated.
    this.rootView = rootView;
    this.cast = cast;
    this.castHolder = castHolder;
    this.closeTips = closeTips;
    this.container = container;
    this.descriptionHolder = descriptionHolder;
    this.episodeLayout = episodeLayout;
    this.infoAction = infoAction;
    this.infoHolder = infoHolder;
    this.infoText = infoText;
    this.resultActionHolder = resultActionHolder;
    this.resultActionLoading = resultActionLoading;
    this.resultAddSync = resultAddSync;
    this.resultBack = resultBack;
    this.resultBatchParent = resultBatchParent;
    this.resultCastItems = resultCastItems;
    this.resultCastRouteButton = resultCastRouteButton;
    this.resultCharacterItems = resultCharacterItems;
    this.resultCharacterLoading = resultCharacterLoading;
    this.resultComingSoon = resultComingSoon;
    this.resultDataHolder = resultDataHolder;
    this.resultDaySchedule = resultDaySchedule;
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
    this.resultMetaDayHolder = resultMetaDayHolder;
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
    // Receives the same object as rootView, because bind passes the cast root for both parameters.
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
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use layout-specific
   * methods without a cast. It returns exactly the view that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Because LayoutInflater has no parent to build layout
   * params from, any layout_ attributes on the root element are not turned into LayoutParams until
   * the root is added somewhere.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it. When
   * it is false, parent may be null or non-null and is used only for layout params.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. With a parent, LayoutInflater still builds LayoutParams
    // from it, but it then returns the layout's own root. Passing true would make inflate return
    // the parent instead, which bind would wrongly treat as the root FrameLayout.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    // Attaching happens here, before bind runs. If bind then throws for a missing or mistyped
    // view, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups are the same whether or not the root was attached, because bind searches only
    // beneath root and never looks at the parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_result or an equivalent hierarchy. rootView must be a
   * FrameLayout, because it is cast without a check for both rootView and resultRoot. Failures
   * come in two kinds: a NullPointerException naming the first absent id in lookup order, or a
   * ClassCastException when a view is present but its class does not match the declared type.
   */
  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block gives one exit for every failed check. A break jumps to the lines after
    // the block, and the only way out without breaking is the return at its end. The label shares
    // its name with the String declared after the block, which Java allows because labels and
    // variables live in separate namespaces.
    missingId: {
      // Each id is assigned before its lookup, so at any break it names the lookup that just
      // failed. The lookup order therefore decides which id gets reported. For example, if both
      // cast and result_title were missing, the message would name cast, because cast is checked
      // first.
      id = R.id.cast;
      // findChildViewById is generic, and its result type comes from this declaration. A view of
      // the wrong class under the id therefore throws ClassCastException right here, instead of
      // going through the null check and the missing-view message.
      ImageView cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
        break missingId;
      }

      id = R.id.cast_holder;
      LinearLayout castHolder = ViewBindings.findChildViewById(rootView, id);
      if (castHolder == null) {
        break missingId;
      }

      id = R.id.close_tips;
      ImageView closeTips = ViewBindings.findChildViewById(rootView, id);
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

      // episodeLayout is one of three camelCase ids, along with similarLayout and tabLayout; all
      // other ids use snake_case. Renaming any of them in the layout changes the R.id constant
      // this lookup uses.
      id = R.id.episodeLayout;
      LinearLayout episodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodeLayout == null) {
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

      id = R.id.result_cast_items;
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

      id = R.id.result_day_schedule;
      TextView resultDaySchedule = ViewBindings.findChildViewById(rootView, id);
      if (resultDaySchedule == null) {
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

      id = R.id.result_meta_day_holder;
      LinearLayout resultMetaDayHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultMetaDayHolder == null) {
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

      // Uses the root itself, with no lookup and no null check, and leaves id unchanged. A
      // ClassCastException from this cast therefore never reaches the missing-id message.
      FrameLayout resultRoot = (FrameLayout) rootView;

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

      // Like episodeLayout, looked up by a camelCase id constant that has to match the layout's
      // spelling exactly.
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
      AutofitRecyclerView similarResults = ViewBindings.findChildViewById(rootView, id);
      if (similarResults == null) {
        break missingId;
      }

      // Declared as View, so this lookup can fail only by being absent, never by having the wrong
      // class.
      id = R.id.status_bar_holder;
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
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order, and the cast root is passed both as rootView and, through resultRoot, as the
      // resultRoot field.
      return new FragmentResultBinding((FrameLayout) rootView, cast, castHolder, closeTips,
          container, descriptionHolder, episodeLayout, infoAction, infoHolder, infoText,
          resultActionHolder, resultActionLoading, resultAddSync, resultBack, resultBatchParent,
          resultCastItems, resultCastRouteButton, resultCharacterItems, resultCharacterLoading,
          resultComingSoon, resultDataHolder, resultDaySchedule, resultDescription,
          resultDownloadBatch, resultEdit, resultEditHolder, resultEpisodeLoading,
          resultEpisodeSelect, resultEpisodes, resultFavoriteBtn, resultFavoriteHolder,
          resultFavoriteIcon, resultInfo, resultInfoHolder, resultInfoLoading, resultInformationHolder,
          resultMetaAdult, resultMetaAdultHolder, resultMetaDate, resultMetaDayHolder,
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
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // the integer id into a readable package:type/entry name, for example ending in id/cast for
    // the first lookup. It throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name. For a missing cast view it reads
    // "Missing required view with ID: " followed by that package:id/cast name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
