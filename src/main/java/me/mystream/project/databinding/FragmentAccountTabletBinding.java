/*
 * Binds the tablet account layout to one typed field per view, so callers reach the views without
 * their own lookups. Either inflate method builds the layout and passes its root to bind. bind
 * finds each required child by id, then stores the views in a binding through the private
 * constructor. If any child is missing, bind throws instead of returning a partly filled binding.
 * Read the fields only after inflate or bind returns; they are final and never change afterwards.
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
 * Holds direct references into one inflated view tree. Every public field is non-null because
 * instances come only from bind, after every lookup has succeeded.
 */
public final class FragmentAccountTabletBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it receives to
   * SwipeRefreshLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Chip accountDownload;

  @NonNull
  public final Chip accountMyAccount;

  @NonNull
  public final Chip accountNotifications;

  @NonNull
  public final NestedScrollView accountRoot;

  @NonNull
  public final Chip accountSettings;

  /**
   * The same object as rootView, not a child, because the layout's root carries this id and bind
   * takes it from the root cast rather than from a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout accountSwipeRefresh;

  @NonNull
  public final Chip accountSwitchProfile;

  @NonNull
  public final ImageView closeTips;

  @NonNull
  public final LinearLayout emptySubscribed;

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
   * Private, so the null checks in bind cannot be bypassed; it only copies references and does no
   * checking of its own.
   */
  private FragmentAccountTabletBinding(@NonNull SwipeRefreshLayout rootView,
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

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use refresh features
   * of the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build the root's LayoutParams from, so
   * layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentAccountTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated root rather than the
    // parent; a non-null parent still supplies the root's LayoutParams. Attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.fragment_account_tablet, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is this layout's root; nothing is
   * inflated or attached here.
   */
  @NonNull
  public static FragmentAccountTabletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before its null check, so a break leaves id naming the view that was not
    // found. Control reaches the return inside the block only when all 30 lookups succeed. Checks
    // run in field order, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.account_download;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id. The target type comes from the assignment, so a view
      // of another class gives a ClassCastException here rather than a null.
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

      // No lookup is needed because this id belongs to the root; the cast matches the one in the
      // return below, so both references point at the same object.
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

      // The favorites, history and subscribed groups are each bound as the same four views: a
      // more-info frame, a recycler view, a holder and a title. A gap in any group stops the whole
      // binding.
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

      // The profile picture is bound separately from the card that holds it, so code can change
      // the image and the card independently.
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

      // The tips title, description, close icon and the card around them are all required, even
      // though they form an optional-looking panel.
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

      // rootView is passed twice, once as the private root and once as accountSwipeRefresh.
      return new FragmentAccountTabletBinding((SwipeRefreshLayout) rootView, accountDownload,
          accountMyAccount, accountNotifications, accountRoot, accountSettings, accountSwipeRefresh,
          accountSwitchProfile, closeTips, emptySubscribed, homeFavoritesChildMoreInfo,
          homeFavoritesChildRecyclerview, homeFavoritesHolder, homeFavoritesParentItemTitle,
          homeHistoryChildMoreInfo, homeHistoryChildRecyclerview, homeHistoryHolder,
          homeHistoryParentItemTitle, homeSubscribedChildMoreInfo, homeSubscribedChildRecyclerview,
          homeSubscribedHolder, homeSubscribedParentItemTitle, profileHandler, settingsMainAccount,
          settingsProfilePic, settingsProfilePicHolder, settingsProfileText, settingsProfileUid,
          tipsCard, tipsDesc, tipsTitle, userBadgeIcon);
    }
    // Reached only through a break. getResourceName gives the full name in the form
    // package:type/entry, so a missing close icon is reported with a name ending in id/close_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException, with that resource name after the fixed
    // message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
