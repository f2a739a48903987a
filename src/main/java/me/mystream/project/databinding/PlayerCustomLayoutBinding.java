/*
 * Gives typed, final access to the views of the player_custom_layout resource, whose root is a
 * FrameLayout. Callers either let one of the inflate methods build the view tree from that
 * resource or hand an existing tree to bind. In both paths bind walks the required ids in a fixed
 * order, casts each found view to its declared class and passes them all to the private
 * constructor, so an instance exists only when every lookup succeeded. If any view is absent, no
 * object is built and a NullPointerException naming the first missing id is thrown instead.
 * Instances hold no mutable state beyond the views themselves.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rubensousa.previewseekbar.media3.PreviewTimeBar;
import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

/**
 * Implements ViewBinding, so generic code can call getRoot to obtain the view to attach or show.
 * The class is final and its constructor private, so callers get instances only through the static
 * inflate and bind factories, which also ensure that none of the public fields is null.
 */
public final class PlayerCustomLayoutBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; it is the same object stored in playerHolder,
   * so a change made through one field is seen through the other.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is set once in the constructor and never reassigned, but the referenced
   * views are live and mutable; the NonNull annotation holds because bind throws rather than
   * passing a missing view on.
   */
  @NonNull
  public final LinearLayout bottomPlayerBar;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final TextView exoFfwdText;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * Typed as PreviewTimeBar from the previewseekbar media3 library, so the view under exo_progress
   * in the layout must be of that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final PreviewTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final TextView exoRewText;

  @NonNull
  public final ImageButton exoVr;

  @NonNull
  public final FrameLayout piphide;

  @NonNull
  public final ProgressBar playerBuffering;

  @NonNull
  public final ConstraintLayout playerCenterMenu;

  @NonNull
  public final MaterialButton playerEpisodeFiller;

  @NonNull
  public final FrameLayout playerEpisodeFillerHolder;

  @NonNull
  public final MaterialButton playerEpisodesButton;

  @NonNull
  public final FrameLayout playerEpisodesListHolder;

  @NonNull
  public final FrameLayout playerFfwdHolder;

  @NonNull
  public final ImageView playerGoBack;

  @NonNull
  public final FrameLayout playerGoBackHolder;

  /**
   * Not found by id like the others: bind fills it with the root view itself, cast to FrameLayout,
   * so it always refers to the same object as getRoot().
   */
  @NonNull
  public final FrameLayout playerHolder;

  @NonNull
  public final FrameLayout playerIntroPlay;

  @NonNull
  public final ImageView playerLock;

  @NonNull
  public final LinearLayout playerLockHolder;

  @NonNull
  public final HorizontalScrollView playerNavigation;

  @NonNull
  public final ImageView playerOpenSource;

  @NonNull
  public final ImageView playerPausePlay;

  @NonNull
  public final FrameLayout playerPausePlayHolder;

  @NonNull
  public final FrameLayout playerPausePlayHolderHolder;

  @NonNull
  public final ImageView playerPipButton;

  @NonNull
  public final FrameLayout playerPipHolder;

  @NonNull
  public final ProgressBar playerProgressbarLeft;

  @NonNull
  public final RelativeLayout playerProgressbarLeftHolder;

  @NonNull
  public final ImageView playerProgressbarLeftIcon;

  @NonNull
  public final ProgressBar playerProgressbarRight;

  @NonNull
  public final RelativeLayout playerProgressbarRightHolder;

  @NonNull
  public final ImageView playerProgressbarRightIcon;

  @NonNull
  public final ImageView playerResButton;

  @NonNull
  public final ImageView playerResizeBtt;

  @NonNull
  public final FrameLayout playerRewHolder;

  @NonNull
  public final MaterialButton playerSkipEpisode;

  @NonNull
  public final ImageView playerSkipOp;

  @NonNull
  public final ImageView playerSourcesBtt;

  @NonNull
  public final ImageView playerSpeedBtt;

  @NonNull
  public final ImageView playerSubtitle;

  @NonNull
  public final RelativeLayout playerTimeMenu;

  @NonNull
  public final TextView playerTimeText;

  @NonNull
  public final FrameLayout playerTopHolder;

  @NonNull
  public final ConstraintLayout playerVideoBar;

  @NonNull
  public final ConstraintLayout playerVideoHolder;

  @NonNull
  public final FrameLayout playerVideoPhoneHolder;

  @NonNull
  public final TextView playerVideoTitle;

  /**
   * Unlike most fields, this and previewImageView map to camel-case ids, R.id.previewFrameLayout
   * and R.id.previewImageView, so the layout must declare exactly those spellings.
   */
  @NonNull
  public final FrameLayout previewFrameLayout;

  @NonNull
  public final ImageView previewImageView;

  /**
   * Declared as a plain View, so callers get only View methods without a cast, and any view class
   * in the layout satisfies the lookup.
   */
  @NonNull
  public final View shadowOverlay;

  @NonNull
  public final MaterialButton skipChapterButton;

  @NonNull
  public final FrameLayout subtitleHolder;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final ImageView watermark;

  /**
   * Only bind calls this constructor, and it passes the arguments by position. Many parameters
   * share a type, such as the many ImageView and FrameLayout values, so swapping two of them in
   * the call still compiles and silently binds a field to the wrong view; keep the parameter list,
   * the field list and the call in bind in the same order.
   */
  private PlayerCustomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomPlayerBar, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull TextView exoFfwdText, @NonNull ImageButton exoNext,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull ImageButton exoPrev, @NonNull PreviewTimeBar exoProgress,
      @NonNull ImageButton exoRepeatToggle, @NonNull ImageButton exoRew,
      @NonNull TextView exoRewText, @NonNull ImageButton exoVr, @NonNull FrameLayout piphide,
      @NonNull ProgressBar playerBuffering, @NonNull ConstraintLayout playerCenterMenu,
      @NonNull MaterialButton playerEpisodeFiller,
      @NonNull FrameLayout playerEpisodeFillerHolder, @NonNull MaterialButton playerEpisodesButton,
      @NonNull FrameLayout playerEpisodesListHolder, @NonNull FrameLayout playerFfwdHolder,
      @NonNull ImageView playerGoBack, @NonNull FrameLayout playerGoBackHolder,
      @NonNull FrameLayout playerHolder, @NonNull FrameLayout playerIntroPlay,
      @NonNull ImageView playerLock, @NonNull LinearLayout playerLockHolder,
      @NonNull HorizontalScrollView playerNavigation, @NonNull ImageView playerOpenSource,
      @NonNull ImageView playerPausePlay, @NonNull FrameLayout playerPausePlayHolder,
      @NonNull FrameLayout playerPausePlayHolderHolder, @NonNull ImageView playerPipButton,
      @NonNull FrameLayout playerPipHolder, @NonNull ProgressBar playerProgressbarLeft,
      @NonNull RelativeLayout playerProgressbarLeftHolder,
      @NonNull ImageView playerProgressbarLeftIcon, @NonNull ProgressBar playerProgressbarRight,
      @NonNull RelativeLayout playerProgressbarRightHolder,
      @NonNull ImageView playerProgressbarRightIcon, @NonNull ImageView playerResButton,
      @NonNull ImageView playerResizeBtt, @NonNull FrameLayout playerRewHolder,
      @NonNull MaterialButton playerSkipEpisode, @NonNull ImageView playerSkipOp,
      @NonNull ImageView playerSourcesBtt, @NonNull ImageView playerSpeedBtt,
      @NonNull ImageView playerSubtitle, @NonNull RelativeLayout playerTimeMenu,
      @NonNull TextView playerTimeText, @NonNull FrameLayout playerTopHolder,
      @NonNull ConstraintLayout playerVideoBar, @NonNull ConstraintLayout playerVideoHolder,
      @NonNull FrameLayout playerVideoPhoneHolder, @NonNull TextView playerVideoTitle,
      @NonNull FrameLayout previewFrameLayout, @NonNull ImageView previewImageView,
      @NonNull View shadowOverlay, @NonNull MaterialButton skipChapterButton,
      @NonNull FrameLayout subtitleHolder, @NonNull TextView timeLeft,
      @NonNull ImageView watermark) {
    // Plain reference stores with no checks; the non-null guarantee comes entirely from bind
    // having tested each view first.
    this.rootView = rootView;
    this.bottomPlayerBar = bottomPlayerBar;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFfwdText = exoFfwdText;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
    this.exoRewText = exoRewText;
    this.exoVr = exoVr;
    this.piphide = piphide;
    this.playerBuffering = playerBuffering;
    this.playerCenterMenu = playerCenterMenu;
    this.playerEpisodeFiller = playerEpisodeFiller;
    this.playerEpisodeFillerHolder = playerEpisodeFillerHolder;
    this.playerEpisodesButton = playerEpisodesButton;
    this.playerEpisodesListHolder = playerEpisodesListHolder;
    this.playerFfwdHolder = playerFfwdHolder;
    this.playerGoBack = playerGoBack;
    this.playerGoBackHolder = playerGoBackHolder;
    this.playerHolder = playerHolder;
    this.playerIntroPlay = playerIntroPlay;
    this.playerLock = playerLock;
    this.playerLockHolder = playerLockHolder;
    this.playerNavigation = playerNavigation;
    this.playerOpenSource = playerOpenSource;
    this.playerPausePlay = playerPausePlay;
    this.playerPausePlayHolder = playerPausePlayHolder;
    this.playerPausePlayHolderHolder = playerPausePlayHolderHolder;
    this.playerPipButton = playerPipButton;
    this.playerPipHolder = playerPipHolder;
    this.playerProgressbarLeft = playerProgressbarLeft;
    this.playerProgressbarLeftHolder = playerProgressbarLeftHolder;
    this.playerProgressbarLeftIcon = playerProgressbarLeftIcon;
    this.playerProgressbarRight = playerProgressbarRight;
    this.playerProgressbarRightHolder = playerProgressbarRightHolder;
    this.playerProgressbarRightIcon = playerProgressbarRightIcon;
    this.playerResButton = playerResButton;
    this.playerResizeBtt = playerResizeBtt;
    this.playerRewHolder = playerRewHolder;
    this.playerSkipEpisode = playerSkipEpisode;
    this.playerSkipOp = playerSkipOp;
    this.playerSourcesBtt = playerSourcesBtt;
    this.playerSpeedBtt = playerSpeedBtt;
    this.playerSubtitle = playerSubtitle;
    this.playerTimeMenu = playerTimeMenu;
    this.playerTimeText = playerTimeText;
    this.playerTopHolder = playerTopHolder;
    this.playerVideoBar = playerVideoBar;
    this.playerVideoHolder = playerVideoHolder;
    this.playerVideoPhoneHolder = playerVideoPhoneHolder;
    this.playerVideoTitle = playerVideoTitle;
    this.previewFrameLayout = previewFrameLayout;
    this.previewImageView = previewImageView;
    this.shadowOverlay = shadowOverlay;
    this.skipChapterButton = skipChapterButton;
    this.subtitleHolder = subtitleHolder;
    this.timeLeft = timeLeft;
    this.watermark = watermark;
  }

  /**
   * Returns the FrameLayout root rather than the broader View the interface declares; this is a
   * covariant override, so callers holding this class need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for building a detached tree: the view is not added to any parent, and
   * without a parent the inflater does not turn layout_ attributes on the root element into layout
   * params.
   */
  @NonNull
  public static PlayerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which skips the addView branch in the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates player_custom_layout and binds it. When attachToParent is true, parent must be
   * non-null, since the method calls addView on it directly; when it is false, parent may be null
   * and is used only by the inflater.
   */
  @NonNull
  public static PlayerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the returned view is the layout's own
    // root; inflating with true would return the parent instead, and bind would then search and
    // cast the wrong view. Passing parent still lets the inflater build layout params suited to
    // that container.
    View root = inflater.inflate(R.layout.player_custom_layout, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding, so if a view is missing, bind still
      // throws after the root has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree. rootView must be a FrameLayout, since it is
   * cast to one both for playerHolder and for the root field, and every required id must be
   * present among its descendants. Lookups go through ViewBindings.findChildViewById, which
   * searches the children of rootView rather than rootView itself; that is why the root is taken
   * directly instead of looked up.
   */
  @NonNull
  public static PlayerCustomLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block with its id and is reported below.
    int id;
    // The labelled block and the String declared after it both use the name missingId; Java keeps
    // labels and variables in separate namespaces, so they do not clash. The return inside the
    // block is the only normal way out, so reaching the code after the block means a lookup
    // failed.
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // that failed; moving an assignment after its lookup would report the previous id instead.
      id = R.id.bottom_player_bar;
      // The generic result is cast to the local's declared type at this assignment, so a view of a
      // different class under this id throws ClassCastException here rather than being reported as
      // missing.
      LinearLayout bottomPlayerBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayerBar == null) {
        // Breaking out skips every later lookup, so only the first missing view in this order is
        // reported; for example, if both exo_ffwd and watermark are absent, the message names
        // exo_ffwd.
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_ffwd_text;
      TextView exoFfwdText = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwdText == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      PreviewTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = ViewBindings.findChildViewById(rootView, id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_rew_text;
      TextView exoRewText = ViewBindings.findChildViewById(rootView, id);
      if (exoRewText == null) {
        break missingId;
      }

      id = R.id.exo_vr;
      ImageButton exoVr = ViewBindings.findChildViewById(rootView, id);
      if (exoVr == null) {
        break missingId;
      }

      id = R.id.piphide;
      FrameLayout piphide = ViewBindings.findChildViewById(rootView, id);
      if (piphide == null) {
        break missingId;
      }

      id = R.id.player_buffering;
      ProgressBar playerBuffering = ViewBindings.findChildViewById(rootView, id);
      if (playerBuffering == null) {
        break missingId;
      }

      id = R.id.player_center_menu;
      ConstraintLayout playerCenterMenu = ViewBindings.findChildViewById(rootView, id);
      if (playerCenterMenu == null) {
        break missingId;
      }

      id = R.id.player_episode_filler;
      MaterialButton playerEpisodeFiller = ViewBindings.findChildViewById(rootView, id);
      if (playerEpisodeFiller == null) {
        break missingId;
      }

      id = R.id.player_episode_filler_holder;
      FrameLayout playerEpisodeFillerHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerEpisodeFillerHolder == null) {
        break missingId;
      }

      id = R.id.player_episodes_button;
      MaterialButton playerEpisodesButton = ViewBindings.findChildViewById(rootView, id);
      if (playerEpisodesButton == null) {
        break missingId;
      }

      id = R.id.player_episodes_list_holder;
      FrameLayout playerEpisodesListHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerEpisodesListHolder == null) {
        break missingId;
      }

      id = R.id.player_ffwd_holder;
      FrameLayout playerFfwdHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerFfwdHolder == null) {
        break missingId;
      }

      id = R.id.player_go_back;
      ImageView playerGoBack = ViewBindings.findChildViewById(rootView, id);
      if (playerGoBack == null) {
        break missingId;
      }

      id = R.id.player_go_back_holder;
      FrameLayout playerGoBackHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerGoBackHolder == null) {
        break missingId;
      }

      // The root itself serves as playerHolder, with no lookup and no null check; if the root is
      // not a FrameLayout this cast throws ClassCastException before any later id is tried. id
      // still holds player_go_back_holder at this point, which does no harm because the next
      // statement overwrites it before any break can happen.
      FrameLayout playerHolder = (FrameLayout) rootView;

      id = R.id.player_intro_play;
      FrameLayout playerIntroPlay = ViewBindings.findChildViewById(rootView, id);
      if (playerIntroPlay == null) {
        break missingId;
      }

      id = R.id.player_lock;
      ImageView playerLock = ViewBindings.findChildViewById(rootView, id);
      if (playerLock == null) {
        break missingId;
      }

      id = R.id.player_lock_holder;
      LinearLayout playerLockHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerLockHolder == null) {
        break missingId;
      }

      id = R.id.player_navigation;
      HorizontalScrollView playerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (playerNavigation == null) {
        break missingId;
      }

      id = R.id.player_open_source;
      ImageView playerOpenSource = ViewBindings.findChildViewById(rootView, id);
      if (playerOpenSource == null) {
        break missingId;
      }

      id = R.id.player_pause_play;
      ImageView playerPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (playerPausePlay == null) {
        break missingId;
      }

      id = R.id.player_pause_play_holder;
      FrameLayout playerPausePlayHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerPausePlayHolder == null) {
        break missingId;
      }

      id = R.id.player_pause_play_holder_holder;
      FrameLayout playerPausePlayHolderHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerPausePlayHolderHolder == null) {
        break missingId;
      }

      id = R.id.player_pip_button;
      ImageView playerPipButton = ViewBindings.findChildViewById(rootView, id);
      if (playerPipButton == null) {
        break missingId;
      }

      id = R.id.player_pip_holder;
      FrameLayout playerPipHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerPipHolder == null) {
        break missingId;
      }

      id = R.id.player_progressbar_left;
      ProgressBar playerProgressbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (playerProgressbarLeft == null) {
        break missingId;
      }

      id = R.id.player_progressbar_left_holder;
      RelativeLayout playerProgressbarLeftHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerProgressbarLeftHolder == null) {
        break missingId;
      }

      id = R.id.player_progressbar_left_icon;
      ImageView playerProgressbarLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerProgressbarLeftIcon == null) {
        break missingId;
      }

      id = R.id.player_progressbar_right;
      ProgressBar playerProgressbarRight = ViewBindings.findChildViewById(rootView, id);
      if (playerProgressbarRight == null) {
        break missingId;
      }

      id = R.id.player_progressbar_right_holder;
      RelativeLayout playerProgressbarRightHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerProgressbarRightHolder == null) {
        break missingId;
      }

      id = R.id.player_progressbar_right_icon;
      ImageView playerProgressbarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerProgressbarRightIcon == null) {
        break missingId;
      }

      id = R.id.player_res_button;
      ImageView playerResButton = ViewBindings.findChildViewById(rootView, id);
      if (playerResButton == null) {
        break missingId;
      }

      id = R.id.player_resize_btt;
      ImageView playerResizeBtt = ViewBindings.findChildViewById(rootView, id);
      if (playerResizeBtt == null) {
        break missingId;
      }

      id = R.id.player_rew_holder;
      FrameLayout playerRewHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerRewHolder == null) {
        break missingId;
      }

      id = R.id.player_skip_episode;
      MaterialButton playerSkipEpisode = ViewBindings.findChildViewById(rootView, id);
      if (playerSkipEpisode == null) {
        break missingId;
      }

      id = R.id.player_skip_op;
      ImageView playerSkipOp = ViewBindings.findChildViewById(rootView, id);
      if (playerSkipOp == null) {
        break missingId;
      }

      id = R.id.player_sources_btt;
      ImageView playerSourcesBtt = ViewBindings.findChildViewById(rootView, id);
      if (playerSourcesBtt == null) {
        break missingId;
      }

      id = R.id.player_speed_btt;
      ImageView playerSpeedBtt = ViewBindings.findChildViewById(rootView, id);
      if (playerSpeedBtt == null) {
        break missingId;
      }

      id = R.id.player_subtitle;
      ImageView playerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (playerSubtitle == null) {
        break missingId;
      }

      id = R.id.player_time_menu;
      RelativeLayout playerTimeMenu = ViewBindings.findChildViewById(rootView, id);
      if (playerTimeMenu == null) {
        break missingId;
      }

      id = R.id.player_time_text;
      TextView playerTimeText = ViewBindings.findChildViewById(rootView, id);
      if (playerTimeText == null) {
        break missingId;
      }

      id = R.id.player_top_holder;
      FrameLayout playerTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerTopHolder == null) {
        break missingId;
      }

      id = R.id.player_video_bar;
      ConstraintLayout playerVideoBar = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoBar == null) {
        break missingId;
      }

      id = R.id.player_video_holder;
      ConstraintLayout playerVideoHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoHolder == null) {
        break missingId;
      }

      id = R.id.player_video_phone_holder;
      FrameLayout playerVideoPhoneHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoPhoneHolder == null) {
        break missingId;
      }

      id = R.id.player_video_title;
      TextView playerVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoTitle == null) {
        break missingId;
      }

      id = R.id.previewFrameLayout;
      FrameLayout previewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewFrameLayout == null) {
        break missingId;
      }

      id = R.id.previewImageView;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.shadow_overlay;
      View shadowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shadowOverlay == null) {
        break missingId;
      }

      id = R.id.skip_chapter_button;
      MaterialButton skipChapterButton = ViewBindings.findChildViewById(rootView, id);
      if (skipChapterButton == null) {
        break missingId;
      }

      id = R.id.subtitle_holder;
      FrameLayout subtitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (subtitleHolder == null) {
        break missingId;
      }

      id = R.id.time_left;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.watermark;
      // The last required id; once it is found every local is non-null and the block can return.
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; rootView is cast again here
      // for the root field, and playerHolder refers to that same object.
      return new PlayerCustomLayoutBinding((FrameLayout) rootView, bottomPlayerBar, exoDuration,
          exoFfwd, exoFfwdText, exoNext, exoPause, exoPlay, exoPosition, exoPrev, exoProgress,
          exoRepeatToggle, exoRew, exoRewText, exoVr, piphide, playerBuffering, playerCenterMenu,
          playerEpisodeFiller, playerEpisodeFillerHolder, playerEpisodesButton,
          playerEpisodesListHolder, playerFfwdHolder, playerGoBack, playerGoBackHolder, playerHolder,
          playerIntroPlay, playerLock, playerLockHolder, playerNavigation, playerOpenSource,
          playerPausePlay, playerPausePlayHolder, playerPausePlayHolderHolder, playerPipButton,
          playerPipHolder, playerProgressbarLeft, playerProgressbarLeftHolder,
          playerProgressbarLeftIcon, playerProgressbarRight, playerProgressbarRightHolder,
          playerProgressbarRightIcon, playerResButton, playerResizeBtt, playerRewHolder,
          playerSkipEpisode, playerSkipOp, playerSourcesBtt, playerSpeedBtt, playerSubtitle,
          playerTimeMenu, playerTimeText, playerTopHolder, playerVideoBar, playerVideoHolder,
          playerVideoPhoneHolder, playerVideoTitle, previewFrameLayout, previewImageView,
          shadowOverlay, skipChapterButton, subtitleHolder, timeLeft, watermark);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // of package, type and entry, so the message names the missing view rather than giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps bind's NonNull
    // result true; callers that must tolerate a missing view have to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
