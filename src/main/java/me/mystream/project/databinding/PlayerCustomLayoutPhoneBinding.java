/*
 * Gives code typed references to the views of the player_custom_layout_phone layout, so callers
 * need no findViewById calls of their own. Either inflate overload builds the view tree from that
 * layout resource and hands its root to bind. bind looks up each required view by ID in a fixed
 * order and stops at the first one that is missing, throwing an exception that names that ID. Only
 * when every lookup succeeds does bind call the private constructor, which stores the references
 * in final fields. After that the instance holds no other state, and getRoot returns the top
 * FrameLayout.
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
 * One instance belongs to one inflated tree, and its references point into that tree only, so each
 * new tree needs its own inflate or bind call. Every public field is final. Because bind refuses
 * to build an instance while any lookup has returned null, each field is non-null for the whole
 * life of the binding.
 */
public final class PlayerCustomLayoutPhoneBinding implements ViewBinding {
  /**
   * Top of the bound tree, reached from outside through getRoot, which is the accessor the
   * ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomPlayerBar;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoFfwdText;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * Typed as PreviewTimeBar from the previewseekbar media3 library, so the layout must declare
   * that class under exo_progress. Any other view class there makes the assignment in bind fail
   * with ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final PreviewTimeBar exoProgress;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoVr;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final TextView exoRewText;

  @NonNull
  public final ImageButton exoFfwd;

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
  public final ImageView playerFullscreen;

  @NonNull
  public final ImageView playerGoBack;

  @NonNull
  public final FrameLayout playerGoBackHolder;

  /**
   * Not looked up by ID: bind stores the root view itself here, so playerHolder and getRoot() are
   * the same FrameLayout object.
   */
  @NonNull
  public final FrameLayout playerHolder;

  @NonNull
  public final FrameLayout playerIntroPlay;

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
  public final FrameLayout playerRewHolder;

  @NonNull
  public final MaterialButton playerSkipEpisode;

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

  @NonNull
  public final FrameLayout previewFrameLayout;

  @NonNull
  public final ImageView previewImageView;

  /**
   * Declared as plain View, so bind accepts a view of any class under shadow_overlay.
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
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   * Arguments are matched by position, not by name, and many parameters share a type, such as the
   * eight ImageButtons. Swapping two of those in the call still compiles and silently binds the
   * wrong views. The parameter order also differs from the lookup order in bind, so keep the two
   * in step by name, not by position.
   */
  private PlayerCustomLayoutPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomPlayerBar, @NonNull TextView exoDuration,
      @NonNull TextView exoFfwdText, @NonNull TextView exoPosition, @NonNull ImageButton exoPrev,
      @NonNull PreviewTimeBar exoProgress, @NonNull ImageButton exoNext,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull ImageButton exoRepeatToggle, @NonNull ImageButton exoVr, @NonNull ImageButton exoRew,
      @NonNull TextView exoRewText, @NonNull ImageButton exoFfwd, @NonNull FrameLayout piphide,
      @NonNull ProgressBar playerBuffering, @NonNull ConstraintLayout playerCenterMenu,
      @NonNull MaterialButton playerEpisodeFiller, @NonNull FrameLayout playerEpisodeFillerHolder,
      @NonNull MaterialButton playerEpisodesButton, @NonNull FrameLayout playerEpisodesListHolder,
      @NonNull FrameLayout playerFfwdHolder, @NonNull ImageView playerFullscreen,
      @NonNull ImageView playerGoBack, @NonNull FrameLayout playerGoBackHolder,
      @NonNull FrameLayout playerHolder, @NonNull FrameLayout playerIntroPlay,
      @NonNull LinearLayout playerLockHolder, @NonNull HorizontalScrollView playerNavigation,
      @NonNull ImageView playerOpenSource, @NonNull ImageView playerPausePlay,
      @NonNull FrameLayout playerPausePlayHolder, @NonNull FrameLayout playerPausePlayHolderHolder,
      @NonNull ImageView playerPipButton, @NonNull FrameLayout playerPipHolder,
      @NonNull ProgressBar playerProgressbarLeft,
      @NonNull RelativeLayout playerProgressbarLeftHolder, @NonNull ImageView playerProgressbarLeftIcon,
      @NonNull ProgressBar playerProgressbarRight,
      @NonNull RelativeLayout playerProgressbarRightHolder,
      @NonNull ImageView playerProgressbarRightIcon, @NonNull FrameLayout playerRewHolder,
      @NonNull MaterialButton playerSkipEpisode, @NonNull RelativeLayout playerTimeMenu,
      @NonNull TextView playerTimeText, @NonNull FrameLayout playerTopHolder,
      @NonNull ConstraintLayout playerVideoBar, @NonNull ConstraintLayout playerVideoHolder,
      @NonNull FrameLayout playerVideoPhoneHolder, @NonNull TextView playerVideoTitle,
      @NonNull FrameLayout previewFrameLayout, @NonNull ImageView previewImageView,
      @NonNull View shadowOverlay, @NonNull MaterialButton skipChapterButton,
      @NonNull FrameLayout subtitleHolder, @NonNull TextView timeLeft, @NonNull ImageView watermark) {
    // Plain assignments with no checks. Each field holds exactly the reference that arrived in the
    // matching parameter position.
    this.rootView = rootView;
    this.bottomPlayerBar = bottomPlayerBar;
    this.exoDuration = exoDuration;
    this.exoFfwdText = exoFfwdText;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoVr = exoVr;
    this.exoRew = exoRew;
    this.exoRewText = exoRewText;
    this.exoFfwd = exoFfwd;
    this.piphide = piphide;
    this.playerBuffering = playerBuffering;
    this.playerCenterMenu = playerCenterMenu;
    this.playerEpisodeFiller = playerEpisodeFiller;
    this.playerEpisodeFillerHolder = playerEpisodeFillerHolder;
    this.playerEpisodesButton = playerEpisodesButton;
    this.playerEpisodesListHolder = playerEpisodesListHolder;
    this.playerFfwdHolder = playerFfwdHolder;
    this.playerFullscreen = playerFullscreen;
    this.playerGoBack = playerGoBack;
    this.playerGoBackHolder = playerGoBackHolder;
    this.playerHolder = playerHolder;
    this.playerIntroPlay = playerIntroPlay;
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
    this.playerRewHolder = playerRewHolder;
    this.playerSkipEpisode = playerSkipEpisode;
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
   * Returns the object bind received, cast to FrameLayout, on every call; it is the same object as
   * playerHolder.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching. With a null parent,
   * LayoutInflater has nothing to build LayoutParams from, so the layout_ attributes on the
   * layout's root element are not applied to the returned root.
   */
  @NonNull
  public static PlayerCustomLayoutPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. Pass a parent when the root's layout_ attributes
   * should produce LayoutParams of that parent's type, even if attachToParent is false.
   */
  @NonNull
  public static PlayerCustomLayoutPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. With attach set, LayoutInflater
    // returns the parent instead of the inflated view, and bind needs the inflated root. A
    // non-null parent is still used to create LayoutParams for the root.
    View root = inflater.inflate(R.layout.player_custom_layout_phone, parent, false);
    // Attaching is done by hand after inflation. attachToParent true requires a non-null parent,
    // since a null parent makes addView throw NullPointerException. The view is added before bind
    // runs, so if bind throws, the inflated root stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one made by inflate. rootView must be a
   * FrameLayout, because it is cast twice below. Every ID in the list must be present under it, or
   * the method throws instead of returning.
   */
  @NonNull
  public static PlayerCustomLayoutPhoneBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails, the break leaves id set to that
    // ID, and the code after the block turns it into the error message.
    int id;
    // Labeled block used as an early exit. Every failed lookup breaks out of it to the throw
    // below, and the only normal way out is the return at its end, so the code after the block
    // runs only when a view is missing.
    missingId: {
      id = R.id.bottom_player_bar;
      // findChildViewById returns a type inferred from the variable, so a view with this ID but of
      // another class fails the implicit cast with ClassCastException. Lookups run in a fixed
      // order and the first miss wins. For example, if both exo_ffwd and watermark are absent, the
      // exception names exo_ffwd, because it is looked up third and watermark last.
      LinearLayout bottomPlayerBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayerBar == null) {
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
      // The implicit cast to PreviewTimeBar happens here. A layout that puts another time bar
      // class under exo_progress fails at this line even when every ID is present.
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

      id = R.id.player_fullscreen;
      ImageView playerFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (playerFullscreen == null) {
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

      // Takes the root itself as player_holder instead of searching for it. The cast throws
      // ClassCastException if the root is not a FrameLayout. Because it runs after the lookups
      // above, a missing earlier ID is still reported first, and a wrongly typed root fails here
      // before the remaining lookups run.
      FrameLayout playerHolder = (FrameLayout) rootView;

      id = R.id.player_intro_play;
      FrameLayout playerIntroPlay = ViewBindings.findChildViewById(rootView, id);
      if (playerIntroPlay == null) {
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

      // Looked up separately from player_pause_play_holder; the two are distinct IDs and both must
      // exist.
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

      // These two IDs are spelled in camel case in the layout, unlike the others, so the R.id
      // constants keep that spelling. Renaming either ID in the XML changes the constant this line
      // refers to.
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
      // Declared as plain View, so no cast can fail here; only the absence of shadow_overlay stops
      // the binding.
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

      // Last lookup. Reaching the return below means every required ID was found with a matching
      // view class.
      id = R.id.watermark;
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the lookup order above. exoFfwd, for instance,
      // is looked up third but passed as the fifteenth argument. rootView is cast again for the
      // first argument, so the root field and playerHolder receive the same object.
      return new PlayerCustomLayoutPhoneBinding((FrameLayout) rootView, bottomPlayerBar,
          exoDuration, exoFfwdText, exoPosition, exoPrev, exoProgress, exoNext, exoPause, exoPlay,
          exoRepeatToggle, exoVr, exoRew, exoRewText, exoFfwd, piphide, playerBuffering,
          playerCenterMenu, playerEpisodeFiller, playerEpisodeFillerHolder, playerEpisodesButton,
          playerEpisodesListHolder, playerFfwdHolder, playerFullscreen, playerGoBack,
          playerGoBackHolder, playerHolder, playerIntroPlay, playerLockHolder, playerNavigation,
          playerOpenSource, playerPausePlay, playerPausePlayHolder, playerPausePlayHolderHolder,
          playerPipButton, playerPipHolder, playerProgressbarLeft, playerProgressbarLeftHolder,
          playerProgressbarLeftIcon, playerProgressbarRight, playerProgressbarRightHolder,
          playerProgressbarRightIcon, playerRewHolder, playerSkipEpisode, playerTimeMenu,
          playerTimeText, playerTopHolder, playerVideoBar, playerVideoHolder, playerVideoPhoneHolder,
          playerVideoTitle, previewFrameLayout, previewImageView, shadowOverlay, skipChapterButton,
          subtitleHolder, timeLeft, watermark);
    }
    // Reached only through a break. Converts the numeric ID left in id into its full resource
    // name, in package:type/entry form ending in id/exo_ffwd for that view, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind need no try
    // block. A layout missing a required ID fails at binding time, before any caller can touch a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
