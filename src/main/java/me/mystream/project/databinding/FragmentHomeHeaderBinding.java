/*
 * Gives typed access to the views of the fragment_home_header layout, which include a greeting
 * text, a profile picture and user name, a preview image with play button, bookmark and info text,
 * a search box, and notification and update cards. Callers get an instance from one of two inflate
 * overloads or by handing an already inflated root to bind. Either way, bind performs eighteen id
 * lookups plus a cast of the root before calling the private constructor. An instance therefore
 * never carries a null field, and a layout lacking any required id fails at bind time with a
 * NullPointerException naming that id.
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
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

public final class FragmentHomeHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the root LinearLayout both here and into homeHeader, so the
   * two refer to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerHolder;

  @NonNull
  public final TextView homeGreetingText;

  /**
   * Filled from the root view itself rather than by an id lookup, unlike every other public field.
   */
  @NonNull
  public final LinearLayout homeHeader;

  @NonNull
  public final FrameLayout homePadding;

  @NonNull
  public final TextView homePreviewBookmark;

  @NonNull
  public final ImageView homePreviewImage;

  @NonNull
  public final TextView homePreviewInfo;

  @NonNull
  public final MaterialButton homePreviewPlay;

  @NonNull
  public final FrameLayout homePreviewSwitchAccount;

  @NonNull
  public final LinearLayout homePreviewTitleHolder;

  @NonNull
  public final ImageView homeProfilePicture;

  @NonNull
  public final TextView homeProfileUser;

  /**
   * Typed as the AndroidX appcompat SearchView, so the layout must use that class; a platform
   * SearchView at this id would fail the assignment with ClassCastException.
   */
  @NonNull
  public final SearchView homeSearch;

  @NonNull
  public final FrameLayout homeSearchHolder;

  @NonNull
  public final CardView notificationCount;

  @NonNull
  public final CardView notificationLogo;

  @NonNull
  public final TextView notificationNumber;

  @NonNull
  public final TextView premiumSubtitle;

  @NonNull
  public final CardView updateIcon;

  /**
   * Private, so instances come only from bind, after all lookups have succeeded. The arguments
   * arrive in the same order as the fields are declared, and swapping two of the same type would
   * compile silently.
   */
  private FragmentHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerHolder, @NonNull TextView homeGreetingText,
      @NonNull LinearLayout homeHeader, @NonNull FrameLayout homePadding,
      @NonNull TextView homePreviewBookmark, @NonNull ImageView homePreviewImage,
      @NonNull TextView homePreviewInfo, @NonNull MaterialButton homePreviewPlay,
      @NonNull FrameLayout homePreviewSwitchAccount, @NonNull LinearLayout homePreviewTitleHolder,
      @NonNull ImageView homeProfilePicture, @NonNull TextView homeProfileUser,
      @NonNull SearchView homeSearch, @NonNull FrameLayout homeSearchHolder,
      @NonNull CardView notificationCount, @NonNull CardView notificationLogo,
      @NonNull TextView notificationNumber, @NonNull TextView premiumSubtitle,
      @NonNull CardView updateIcon) {
    this.rootView = rootView;
    this.headerHolder = headerHolder;
    this.homeGreetingText = homeGreetingText;
    this.homeHeader = homeHeader;
    this.homePadding = homePadding;
    this.homePreviewBookmark = homePreviewBookmark;
    this.homePreviewImage = homePreviewImage;
    this.homePreviewInfo = homePreviewInfo;
    this.homePreviewPlay = homePreviewPlay;
    this.homePreviewSwitchAccount = homePreviewSwitchAccount;
    this.homePreviewTitleHolder = homePreviewTitleHolder;
    this.homeProfilePicture = homeProfilePicture;
    this.homeProfileUser = homeProfileUser;
    this.homeSearch = homeSearch;
    this.homeSearchHolder = homeSearchHolder;
    this.notificationCount = notificationCount;
    this.notificationLogo = notificationLogo;
    this.notificationNumber = notificationNumber;
    this.premiumSubtitle = premiumSubtitle;
    this.updateIcon = updateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate step, so attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_holder;
      // Every lookup below follows one pattern: set id first, then search, then break on null.
      // This leaves id naming the view that was not found.
      LinearLayout headerHolder = ViewBindings.findChildViewById(rootView, id);
      if (headerHolder == null) {
        break missingId;
      }

      id = R.id.home_greeting_text;
      TextView homeGreetingText = ViewBindings.findChildViewById(rootView, id);
      if (homeGreetingText == null) {
        break missingId;
      }

      // This cast runs only after header_holder and home_greeting_text were found. A missing one
      // of those is reported before a wrongly typed root would throw ClassCastException here.
      LinearLayout homeHeader = (LinearLayout) rootView;

      id = R.id.home_padding;
      FrameLayout homePadding = ViewBindings.findChildViewById(rootView, id);
      if (homePadding == null) {
        break missingId;
      }

      id = R.id.home_preview_bookmark;
      TextView homePreviewBookmark = ViewBindings.findChildViewById(rootView, id);
      if (homePreviewBookmark == null) {
        break missingId;
      }

      id = R.id.home_preview_image;
      ImageView homePreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (homePreviewImage == null) {
        break missingId;
      }

      id = R.id.home_preview_info;
      TextView homePreviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (homePreviewInfo == null) {
        break missingId;
      }

      id = R.id.home_preview_play;
      MaterialButton homePreviewPlay = ViewBindings.findChildViewById(rootView, id);
      if (homePreviewPlay == null) {
        break missingId;
      }

      id = R.id.home_preview_switch_account;
      FrameLayout homePreviewSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (homePreviewSwitchAccount == null) {
        break missingId;
      }

      id = R.id.home_preview_title_holder;
      LinearLayout homePreviewTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (homePreviewTitleHolder == null) {
        break missingId;
      }

      id = R.id.home_profile_picture;
      ImageView homeProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (homeProfilePicture == null) {
        break missingId;
      }

      id = R.id.home_profile_user;
      TextView homeProfileUser = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileUser == null) {
        break missingId;
      }

      id = R.id.home_search;
      // Lookup order decides which id is reported. For example, with both home_search and
      // update_icon absent, the block exits here with id set to home_search, and update_icon, the
      // last check, is never reached.
      SearchView homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.home_search_holder;
      FrameLayout homeSearchHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchHolder == null) {
        break missingId;
      }

      id = R.id.notification_count;
      CardView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.notification_logo;
      CardView notificationLogo = ViewBindings.findChildViewById(rootView, id);
      if (notificationLogo == null) {
        break missingId;
      }

      id = R.id.notification_number;
      TextView notificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (notificationNumber == null) {
        break missingId;
      }

      id = R.id.premium_subtitle;
      TextView premiumSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumSubtitle == null) {
        break missingId;
      }

      id = R.id.update_icon;
      CardView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new FragmentHomeHeaderBinding((LinearLayout) rootView, headerHolder, homeGreetingText,
          homeHeader, homePadding, homePreviewBookmark, homePreviewImage, homePreviewInfo,
          homePreviewPlay, homePreviewSwitchAccount, homePreviewTitleHolder, homeProfilePicture,
          homeProfileUser, homeSearch, homeSearchHolder, notificationCount, notificationLogo,
          notificationNumber, premiumSubtitle, updateIcon);
    }
    // Converts the id of the first missing view to its resource name so the message identifies it
    // by name instead of number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
