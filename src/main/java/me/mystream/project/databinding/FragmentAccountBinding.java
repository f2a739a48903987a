/*
 * Wraps the account-screen layout so callers reach each of its views through typed final fields
 * instead of repeated lookups. inflate turns the layout resource into a view tree and hands its
 * root to bind. bind finds every required child by ID, checks that it exists, and passes all of
 * them to the private constructor. The root must be a SwipeRefreshLayout, and it serves both as
 * getRoot's value and as the accountSwipeRefresh field. A missing child stops binding with a
 * NullPointerException naming that child's resource, so an instance exists only when every field
 * is filled.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import me.mystream.project.R;

/**
 * Instances come only from bind, since the constructor is private. Fields are set once and never
 * reassigned, so a binding stays tied to one view tree for its whole life.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Same object as accountSwipeRefresh, because bind casts the root itself to fill both. If the
   * root's class in the layout changes, this type and both casts in bind must change with it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Chip accountDownload;

  @NonNull
  public final Chip accountMyAccount;

  @NonNull
  public final Chip accountNotifications;

  /**
   * The view under this ID must really be a NestedScrollView. The lookup's generic result is cast
   * at the assignment in bind, so a mismatch surfaces as a ClassCastException, not as the
   * missing-view message.
   */
  @NonNull
  public final NestedScrollView accountRoot;

  @NonNull
  public final Chip accountSettings;

  /**
   * Not found by ID: bind takes it straight from the root view, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final SwipeRefreshLayout accountSwipeRefresh;

  @NonNull
  public final Chip accountSwitchProfile;

  @NonNull
  public final ImageView closeTips;

  @NonNull
  public final LinearLayout emptySubscribed;

  /**
   * The favorites, history and subscribed fields repeat one shape (a more-info FrameLayout, a
   * RecyclerView, a holder LinearLayout and a title TextView). Each is bound from its own distinct
   * ID.
   */
  @NonNull
  public final FrameLayout homeFavoritesChildMoreInfo;

  @NonNull
  public final RecyclerView homeFavoritesChildRecyclerview;

  @NonNull
  public final LinearLayout homeFavoritesHolder;

  @NonNull
  public final TextView homeFavoritesParentItemTitle;

  @NonNull
  public final FrameLayout homeHistoryChildMoreInfo;

  @NonNull
  public final RecyclerView homeHistoryChildRecyclerview;

  @NonNull
  public final LinearLayout homeHistoryHolder;

  @NonNull
  public final TextView homeHistoryParentItemTitle;

  @NonNull
  public final FrameLayout homeSubscribedChildMoreInfo;

  @NonNull
  public final RecyclerView homeSubscribedChildRecyclerview;

  @NonNull
  public final LinearLayout homeSubscribedHolder;

  @NonNull
  public final TextView homeSubscribedParentItemTitle;

  @NonNull
  public final LinearLayout profileHandler;

  @NonNull
  public final FrameLayout settingsMainAccount;

  @NonNull
  public final ImageView settingsProfilePic;

  @NonNull
  public final CardView settingsProfilePicHolder;

  @NonNull
  public final TextView settingsProfileText;

  @NonNull
  public final TextView settingsProfileUid;

  @NonNull
  public final ConstraintLayout tipsCard;

  @NonNull
  public final TextView tipsDesc;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final TextView userBadgeIcon;

  /**
   * Takes views in the order bind resolved them. Every argument is non-null, because bind leaves
   * before construction if any lookup fails.
   */
  private FragmentAccountBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Chip accountDownload, @NonNull Chip accountMyAccount,
      @NonNull Chip accountNotifications, @NonNull NestedScrollView accountRoot,
      @NonNull Chip accountSettings, @NonNull SwipeRefreshLayout accountSwipeRefresh,
      @NonNull Chip accountSwitchProfile, @NonNull ImageView closeTips,
      @NonNull LinearLayout emptySubscribed, @NonNull FrameLayout homeFavoritesChildMoreInfo,
      @NonNull RecyclerView homeFavoritesChildRecyclerview,
      @NonNull LinearLayout homeFavoritesHolder, @NonNull TextView homeFavoritesParentItemTitle,
      @NonNull FrameLayout homeHistoryChildMoreInfo,
      @NonNull RecyclerView homeHistoryChildRecyclerview, @NonNull LinearLayout homeHistoryHolder,
      @NonNull TextView homeHistoryParentItemTitle,
      @NonNull FrameLayout homeSubscribedChildMoreInfo,
      @NonNull RecyclerView homeSubscribedChildRecyclerview,
      @NonNull LinearLayout homeSubscribedHolder, @NonNull TextView homeSubscribedParentItemTitle,
      @NonNull LinearLayout profileHandler, @NonNull FrameLayout settingsMainAccount,
      @NonNull ImageView settingsProfilePic, @NonNull CardView settingsProfilePicHolder,
      @NonNull TextView settingsProfileText, @NonNull TextView settingsProfileUid,
      @NonNull ConstraintLayout tipsCard, @NonNull TextView tipsDesc, @NonNull TextView tipsTitle,
      @NonNull TextView userBadgeIcon) {
    // No copying or validation happens here: the fields hold the very view objects from the
    // inflated tree, so changes made through them show on screen.
    this.rootView = rootView;
    this.accountDownload = accountDownload;
    this.accountMyAccount = accountMyAccount;
    this.accountNotifications = accountNotifications;
    this.accountRoot = accountRoot;
    this.accountSettings = accountSettings;
    this.accountSwipeRefresh = accountSwipeRefresh;
    this.accountSwitchProfile = accountSwitchProfile;
    this.closeTips = closeTips;
    this.emptySubscribed = emptySubscribed;
    this.homeFavoritesChildMoreInfo = homeFavoritesChildMoreInfo;
    this.homeFavoritesChildRecyclerview = homeFavoritesChildRecyclerview;
    this.homeFavoritesHolder = homeFavoritesHolder;
    this.homeFavoritesParentItemTitle = homeFavoritesParentItemTitle;
    this.homeHistoryChildMoreInfo = homeHistoryChildMoreInfo;
    this.homeHistoryChildRecyclerview = homeHistoryChildRecyclerview;
    this.homeHistoryHolder = homeHistoryHolder;
    this.homeHistoryParentItemTitle = homeHistoryParentItemTitle;
    this.homeSubscribedChildMoreInfo = homeSubscribedChildMoreInfo;
    this.homeSubscribedChildRecyclerview = homeSubscribedChildRecyclerview;
    this.homeSubscribedHolder = homeSubscribedHolder;
    this.homeSubscribedParentItemTitle = homeSubscribedParentItemTitle;
    this.profileHandler = profileHandler;
    this.settingsMainAccount = settingsMainAccount;
    this.settingsProfilePic = settingsProfilePic;
    this.settingsProfilePicHolder = settingsProfilePicHolder;
    this.settingsProfileText = settingsProfileText;
    this.settingsProfileUid = settingsProfileUid;
    this.tipsCard = tipsCard;
    this.tipsDesc = tipsDesc;
    this.tipsTitle = tipsTitle;
    this.userBadgeIcon = userBadgeIcon;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the top of the inflated tree, the same SwipeRefreshLayout held in
    // accountSwipeRefresh.
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params for the root, and attaching is always
    // deferred here. Deferring makes LayoutInflater return the layout's own root rather than the
    // parent, so bind below receives the SwipeRefreshLayout it expects.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // When attachToParent is true, parent must be non-null, since the attach is done by calling
    // addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that now sits inside
    // parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree, so it can also wrap a view inflated elsewhere. That root
   * must be a SwipeRefreshLayout, and every required ID must be present below it.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // The labeled block is the single failure exit. Each step stores its ID in id before the
    // lookup, so when a lookup returns null and breaks out, id still names the view that was
    // absent.
    missingId: {
      id = R.id.account_download;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to Chip at this assignment, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      Chip accountDownload = ViewBindings.findChildViewById(rootView, id);
      if (accountDownload == null) {
        break missingId;
      }

      id = R.id.account_my_account;
      Chip accountMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (accountMyAccount == null) {
        break missingId;
      }

      id = R.id.account_notifications;
      Chip accountNotifications = ViewBindings.findChildViewById(rootView, id);
      if (accountNotifications == null) {
        break missingId;
      }

      id = R.id.account_root;
      NestedScrollView accountRoot = ViewBindings.findChildViewById(rootView, id);
      if (accountRoot == null) {
        break missingId;
      }

      id = R.id.account_settings;
      Chip accountSettings = ViewBindings.findChildViewById(rootView, id);
      if (accountSettings == null) {
        break missingId;
      }

      // The root is cast here with no lookup, and id keeps the previous value. If the root is not
      // a SwipeRefreshLayout, this throws ClassCastException before any later lookup runs.
      SwipeRefreshLayout accountSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.account_switch_profile;
      Chip accountSwitchProfile = ViewBindings.findChildViewById(rootView, id);
      if (accountSwitchProfile == null) {
        break missingId;
      }

      id = R.id.close_tips;
      ImageView closeTips = ViewBindings.findChildViewById(rootView, id);
      if (closeTips == null) {
        break missingId;
      }

      id = R.id.empty_subscribed;
      LinearLayout emptySubscribed = ViewBindings.findChildViewById(rootView, id);
      if (emptySubscribed == null) {
        break missingId;
      }

      id = R.id.home_favorites_child_more_info;
      FrameLayout homeFavoritesChildMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoritesChildMoreInfo == null) {
        break missingId;
      }

      id = R.id.home_favorites_child_recyclerview;
      RecyclerView homeFavoritesChildRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoritesChildRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_favorites_holder;
      LinearLayout homeFavoritesHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoritesHolder == null) {
        break missingId;
      }

      id = R.id.home_favorites_parent_item_title;
      TextView homeFavoritesParentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoritesParentItemTitle == null) {
        break missingId;
      }

      id = R.id.home_history_child_more_info;
      FrameLayout homeHistoryChildMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeHistoryChildMoreInfo == null) {
        break missingId;
      }

      id = R.id.home_history_child_recyclerview;
      RecyclerView homeHistoryChildRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeHistoryChildRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_history_holder;
      LinearLayout homeHistoryHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeHistoryHolder == null) {
        break missingId;
      }

      id = R.id.home_history_parent_item_title;
      TextView homeHistoryParentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeHistoryParentItemTitle == null) {
        break missingId;
      }

      id = R.id.home_subscribed_child_more_info;
      FrameLayout homeSubscribedChildMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeSubscribedChildMoreInfo == null) {
        break missingId;
      }

      id = R.id.home_subscribed_child_recyclerview;
      RecyclerView homeSubscribedChildRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeSubscribedChildRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_subscribed_holder;
      LinearLayout homeSubscribedHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeSubscribedHolder == null) {
        break missingId;
      }

      id = R.id.home_subscribed_parent_item_title;
      TextView homeSubscribedParentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSubscribedParentItemTitle == null) {
        break missingId;
      }

      id = R.id.profile_handler;
      LinearLayout profileHandler = ViewBindings.findChildViewById(rootView, id);
      if (profileHandler == null) {
        break missingId;
      }

      id = R.id.settings_main_account;
      FrameLayout settingsMainAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainAccount == null) {
        break missingId;
      }

      id = R.id.settings_profile_pic;
      ImageView settingsProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfilePic == null) {
        break missingId;
      }

      id = R.id.settings_profile_pic_holder;
      CardView settingsProfilePicHolder = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfilePicHolder == null) {
        break missingId;
      }

      id = R.id.settings_profile_text;
      TextView settingsProfileText = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileText == null) {
        break missingId;
      }

      id = R.id.settings_profile_uid;
      TextView settingsProfileUid = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileUid == null) {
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

      id = R.id.user_badge_icon;
      TextView userBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBadgeIcon == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast repeats the earlier one on the same
      // object.
      return new FragmentAccountBinding((SwipeRefreshLayout) rootView, accountDownload,
          accountMyAccount, accountNotifications, accountRoot, accountSettings, accountSwipeRefresh,
          accountSwitchProfile, closeTips, emptySubscribed, homeFavoritesChildMoreInfo,
          homeFavoritesChildRecyclerview, homeFavoritesHolder, homeFavoritesParentItemTitle,
          homeHistoryChildMoreInfo, homeHistoryChildRecyclerview, homeHistoryHolder,
          homeHistoryParentItemTitle, homeSubscribedChildMoreInfo, homeSubscribedChildRecyclerview,
          homeSubscribedHolder, homeSubscribedParentItemTitle, profileHandler, settingsMainAccount,
          settingsProfilePic, settingsProfilePicHolder, settingsProfileText, settingsProfileUid,
          tipsCard, tipsDesc, tipsTitle, userBadgeIcon);
    }
    // getResourceName returns the package:type/entry form. For example, if only user_badge_icon
    // were absent, the message would end with the package name followed by ":id/user_badge_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of inflate or bind never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
