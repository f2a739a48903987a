/*
 * Builds typed references to the required views of the premium layout, so code can reach its
 * subscription, points, tips and button views through fields instead of id lookups. Either inflate
 * overload produces the tree from R.layout.fragment_premium and passes it to bind. bind finds each
 * child by id, stops at the first one absent, and otherwise calls the private constructor with the
 * full set. A returned binding therefore never holds a null field, and since the fields are final
 * the references stay fixed for the binding's lifetime.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

// ViewBinding implementation for premium fragment
public final class FragmentPremiumBinding implements ViewBinding {
  /**
   * Backing value for getRoot; the public root field below is set from the same view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buttonName;

  // Cloud state indicator
  @NonNull
  public final LinearLayout cloudState;

  @NonNull
  public final ImageView cloudStateImg;

  // Action buttons
  @NonNull
  public final MaterialButton emailAdmin;

  // Subscription status information
  @NonNull
  public final TextView expired;

  @NonNull
  public final MaterialButton extend;

  @NonNull
  public final MaterialButton followChannel;

  @NonNull
  public final MaterialButton history;

  @NonNull
  public final MaterialButton joinGroup;

  // Points display
  @NonNull
  public final MaterialButton pointButton;

  @NonNull
  public final LinearLayout pointHolder;

  @NonNull
  public final TextView pointText;

  /**
   * Same instance as rootView: bind assigns it by casting the root, not by searching children, so
   * there is no R.id lookup for it.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView subscriptionExpired;

  @NonNull
  public final LinearLayout subscriptionInfo;

  // Tips card
  @NonNull
  public final ConstraintLayout tipsCard;

  @NonNull
  public final TextView tipsDesc;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout updateIcon;

  /**
   * Only bind calls this, after every lookup has succeeded, so each parameter is non-null here.
   */
  private FragmentPremiumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView buttonName,
      @NonNull LinearLayout cloudState, @NonNull ImageView cloudStateImg,
      @NonNull MaterialButton emailAdmin, @NonNull TextView expired,
      @NonNull MaterialButton extend, @NonNull MaterialButton followChannel,
      @NonNull MaterialButton history, @NonNull MaterialButton joinGroup,
      @NonNull MaterialButton pointButton, @NonNull LinearLayout pointHolder,
      @NonNull TextView pointText, @NonNull CoordinatorLayout root,
      @NonNull TextView subscriptionExpired, @NonNull LinearLayout subscriptionInfo,
      @NonNull ConstraintLayout tipsCard, @NonNull TextView tipsDesc, @NonNull TextView tipsTitle,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull LinearLayout updateIcon) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonName = buttonName;
    this.cloudState = cloudState;
    this.cloudStateImg = cloudStateImg;
    this.emailAdmin = emailAdmin;
    this.expired = expired;
    this.extend = extend;
    this.followChannel = followChannel;
    this.history = history;
    this.joinGroup = joinGroup;
    this.pointButton = pointButton;
    this.pointHolder = pointHolder;
    this.pointText = pointText;
    this.root = root;
    this.subscriptionExpired = subscriptionExpired;
    this.subscriptionInfo = subscriptionInfo;
    this.tipsCard = tipsCard;
    this.tipsDesc = tipsDesc;
    this.tipsTitle = tipsTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.updateIcon = updateIcon;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to CoordinatorLayout, so callers need no cast
   * to use coordinator features.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root is
   * returned unattached and without parent layout params.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call below
   * dereferences it.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when attaching, then adding the view by hand, keeps
    // bind working on the inflated root itself; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries the premium layout's ids, not only one from inflate; the
   * tree must contain all twenty-one looked-up ids, each with a compatible view class, and its
   * root must be a CoordinatorLayout.
   */
  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at any break it holds the id that just came back null.
    int id;
    // Labeled block: a null result breaks to the error path after it, and the only normal exit is
    // the return at its end. findChildViewById is generic, so its result is cast to the declared
    // type at each assignment; a view found under the right id but of another class, say a plain
    // Button under R.id.extend, fails with ClassCastException there instead of reaching the
    // missing-id message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_name;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      id = R.id.cloud_state;
      LinearLayout cloudState = ViewBindings.findChildViewById(rootView, id);
      if (cloudState == null) {
        break missingId;
      }

      id = R.id.cloud_state_img;
      ImageView cloudStateImg = ViewBindings.findChildViewById(rootView, id);
      if (cloudStateImg == null) {
        break missingId;
      }

      id = R.id.email_admin;
      MaterialButton emailAdmin = ViewBindings.findChildViewById(rootView, id);
      if (emailAdmin == null) {
        break missingId;
      }

      id = R.id.expired;
      TextView expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
        break missingId;
      }

      id = R.id.extend;
      MaterialButton extend = ViewBindings.findChildViewById(rootView, id);
      if (extend == null) {
        break missingId;
      }

      id = R.id.follow_channel;
      MaterialButton followChannel = ViewBindings.findChildViewById(rootView, id);
      if (followChannel == null) {
        break missingId;
      }

      id = R.id.history;
      MaterialButton history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.join_group;
      MaterialButton joinGroup = ViewBindings.findChildViewById(rootView, id);
      if (joinGroup == null) {
        break missingId;
      }

      id = R.id.point_button;
      MaterialButton pointButton = ViewBindings.findChildViewById(rootView, id);
      if (pointButton == null) {
        break missingId;
      }

      id = R.id.point_holder;
      LinearLayout pointHolder = ViewBindings.findChildViewById(rootView, id);
      if (pointHolder == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      // Placed between the point_text and subscription_expired lookups, so if the root is not a
      // CoordinatorLayout the first thirteen lookups still run before this throws
      // ClassCastException.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.subscription_expired;
      TextView subscriptionExpired = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExpired == null) {
        break missingId;
      }

      id = R.id.subscription_info;
      LinearLayout subscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfo == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.update_icon;
      LinearLayout updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; rootView and root go in as the same
      // object.
      return new FragmentPremiumBinding((CoordinatorLayout) rootView, appBarLayout, buttonName,
          cloudState, cloudStateImg, emailAdmin, expired, extend, followChannel, history, joinGroup,
          pointButton, pointHolder, pointText, root, subscriptionExpired, subscriptionInfo,
          tipsCard, tipsDesc, tipsTitle, toolbar, toolbarTitle, updateIcon);
    }
    // Example: if every lookup through point_text succeeds but subscription_expired is absent, id
    // is R.id.subscription_expired here and getResourceName yields a name ending in
    // id/subscription_expired.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so a caller wanting to handle a missing view must
    // catch that rather than a resource or inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
