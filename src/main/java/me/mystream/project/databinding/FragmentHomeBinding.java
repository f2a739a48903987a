/*
 * Exposes the views of the home fragment layout as typed fields: header, banner placeholder,
 * scroll and swipe-refresh containers, result list, loading, watch and error holders, and a
 * notification card with its title, body, timestamp, image and mark-read control. Either inflate
 * overload ends in bind, which looks up nineteen child ids in a fixed order. bind throws on the
 * first id it cannot find and otherwise builds the binding. The root LinearLayout is exposed
 * twice, through getRoot and through the homeRoot field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It holds the same object as homeRoot, since bind passes the
   * cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView backgroundCard;

  @NonNull
  public final CardView dot;

  @NonNull
  public final LinearLayout homeBannerPlaceholder;

  @NonNull
  public final LinearLayout homeHeader;

  @NonNull
  public final LinearLayout homeLoadingHolder;

  @NonNull
  public final LinearLayout homeNotification;

  @NonNull
  public final FrameLayout homeNotificationCard;

  @NonNull
  public final RecyclerView homeResultRecyclerview;

  /**
   * Not a looked-up child: bind assigns the root view itself, so changes made through homeRoot
   * affect getRoot's view too.
   */
  @NonNull
  public final LinearLayout homeRoot;

  @NonNull
  public final NestedScrollView homeScroll;

  @NonNull
  public final SwipeRefreshLayout homeSwipeRefresh;

  @NonNull
  public final LinearLayout homeWatchError;

  @NonNull
  public final LinearLayout homeWatchHolder;

  @NonNull
  public final CardView imageHolder;

  @NonNull
  public final TextView notificationBody;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ImageView notificationMarkRead;

  @NonNull
  public final TextView notificationTimestamp;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is ever null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView backgroundCard,
      @NonNull CardView dot, @NonNull LinearLayout homeBannerPlaceholder,
      @NonNull LinearLayout homeHeader, @NonNull LinearLayout homeLoadingHolder,
      @NonNull LinearLayout homeNotification, @NonNull FrameLayout homeNotificationCard,
      @NonNull RecyclerView homeResultRecyclerview, @NonNull LinearLayout homeRoot,
      @NonNull NestedScrollView homeScroll, @NonNull SwipeRefreshLayout homeSwipeRefresh,
      @NonNull LinearLayout homeWatchError, @NonNull LinearLayout homeWatchHolder,
      @NonNull CardView imageHolder, @NonNull TextView notificationBody,
      @NonNull ImageView notificationImage, @NonNull ImageView notificationMarkRead,
      @NonNull TextView notificationTimestamp, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.dot = dot;
    this.homeBannerPlaceholder = homeBannerPlaceholder;
    this.homeHeader = homeHeader;
    this.homeLoadingHolder = homeLoadingHolder;
    this.homeNotification = homeNotification;
    this.homeNotificationCard = homeNotificationCard;
    this.homeResultRecyclerview = homeResultRecyclerview;
    this.homeRoot = homeRoot;
    this.homeScroll = homeScroll;
    this.homeSwipeRefresh = homeSwipeRefresh;
    this.homeWatchError = homeWatchError;
    this.homeWatchHolder = homeWatchHolder;
    this.imageHolder = imageHolder;
    this.notificationBody = notificationBody;
    this.notificationImage = notificationImage;
    this.notificationMarkRead = notificationMarkRead;
    this.notificationTimestamp = notificationTimestamp;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since the inflater is told not to attach. The
    // addView below does the attaching and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in this fixed order, and the first absent id stops the rest. For example, if
    // both dot and notification_title are absent, the error names dot.
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the failing
      // view.
      id = R.id.background_card;
      // findChildViewById searches the root's descendants and returns null if none has this id. A
      // view of another class fails with a ClassCastException here, not with the missing-view
      // error.
      CardView backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

      id = R.id.dot;
      CardView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.home_banner_placeholder;
      LinearLayout homeBannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerPlaceholder == null) {
        break missingId;
      }

      id = R.id.home_header;
      LinearLayout homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.home_loading_holder;
      LinearLayout homeLoadingHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingHolder == null) {
        break missingId;
      }

      id = R.id.home_notification;
      LinearLayout homeNotification = ViewBindings.findChildViewById(rootView, id);
      if (homeNotification == null) {
        break missingId;
      }

      id = R.id.home_notification_card;
      FrameLayout homeNotificationCard = ViewBindings.findChildViewById(rootView, id);
      if (homeNotificationCard == null) {
        break missingId;
      }

      id = R.id.home_result_recyclerview;
      RecyclerView homeResultRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeResultRecyclerview == null) {
        break missingId;
      }

      // No lookup and no id update happen here. A root that is not a LinearLayout fails at this
      // cast with a ClassCastException, after the first eight lookups have passed.
      LinearLayout homeRoot = (LinearLayout) rootView;

      id = R.id.home_scroll;
      NestedScrollView homeScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeScroll == null) {
        break missingId;
      }

      id = R.id.home_swipe_refresh;
      SwipeRefreshLayout homeSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.home_watch_error;
      LinearLayout homeWatchError = ViewBindings.findChildViewById(rootView, id);
      if (homeWatchError == null) {
        break missingId;
      }

      id = R.id.home_watch_holder;
      LinearLayout homeWatchHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeWatchHolder == null) {
        break missingId;
      }

      id = R.id.image_holder;
      CardView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.notification_body;
      TextView notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_mark_read;
      ImageView notificationMarkRead = ViewBindings.findChildViewById(rootView, id);
      if (notificationMarkRead == null) {
        break missingId;
      }

      id = R.id.notification_timestamp;
      TextView notificationTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimestamp == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups have found their views. The root is cast again for
      // the private field.
      return new FragmentHomeBinding((LinearLayout) rootView, backgroundCard, dot,
          homeBannerPlaceholder, homeHeader, homeLoadingHolder, homeNotification,
          homeNotificationCard, homeResultRecyclerview, homeRoot, homeScroll, homeSwipeRefresh,
          homeWatchError, homeWatchHolder, imageHolder, notificationBody, notificationImage,
          notificationMarkRead, notificationTimestamp, notificationTitle);
    }
    // getResourceName gives the package:type/entry form, e.g. me.mystream.project:id/home_scroll,
    // so the message names the exact id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a partly bound FragmentHomeBinding is never returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
