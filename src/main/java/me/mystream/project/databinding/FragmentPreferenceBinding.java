/*
 * Wraps an already inflated preference layout and exposes each of its eighteen looked-up child
 * views, plus the root, as typed final fields, so callers avoid repeated findViewById calls. The
 * inflate overloads build the view tree from R.layout.fragment_preference and hand it to bind.
 * bind resolves every child id in a fixed order and passes the results to the private constructor.
 * No instance can exist with a missing view: bind either returns a complete binding or throws, and
 * all fields are set once in the constructor.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import me.mystream.project.R;

/**
 * FragmentPreferenceBinding - ViewBinding for fragment_preference.xml layout.
 *
 * Provides type-safe access to views in the Preference/Settings fragment,
 * including the settings list and cloud state indicator.
 */
public final class FragmentPreferenceBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; mainSettings refers to the same object, since
   * bind casts the root itself rather than looking it up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buttonButtonUpdateAvailable;

  @NonNull
  public final TextView buttonName;

  @NonNull
  public final TextView buttonVersion;

  @NonNull
  public final LinearLayout cloudState;

  @NonNull
  public final ImageView cloudStateImg;

  @NonNull
  public final LinearLayout headerInfo;

  /**
   * Not a separate child: bind fills it with the root view cast to CoordinatorLayout, so it is
   * always the same instance as getRoot().
   */
  @NonNull
  public final CoordinatorLayout mainSettings;

  @NonNull
  public final TextView prefTitleText;

  @NonNull
  public final ImageView resultBack;

  @NonNull
  public final LinearLayout resultTopBar;

  @NonNull
  public final LinearLayout settingsBanner;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final LinearLayout settingsDownload;

  /**
   * Typed as plain View, so any view class carrying the status_bar_holder id satisfies the lookup.
   */
  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout updateIcon;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final TextView updateText;

  /**
   * Private so instances come only from bind, which has confirmed every argument is non-null
   * before this runs.
   */
  private FragmentPreferenceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView buttonButtonUpdateAvailable,
      @NonNull TextView buttonName, @NonNull TextView buttonVersion,
      @NonNull LinearLayout cloudState, @NonNull ImageView cloudStateImg,
      @NonNull LinearLayout headerInfo, @NonNull CoordinatorLayout mainSettings,
      @NonNull TextView prefTitleText, @NonNull ImageView resultBack,
      @NonNull LinearLayout resultTopBar, @NonNull LinearLayout settingsBanner,
      @NonNull LinearLayout settingsContainer, @NonNull LinearLayout settingsDownload,
      @NonNull View statusBarHolder, @NonNull Toolbar toolbar, @NonNull LinearLayout updateIcon,
      @NonNull ProgressBar updateProgress, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonButtonUpdateAvailable = buttonButtonUpdateAvailable;
    this.buttonName = buttonName;
    this.buttonVersion = buttonVersion;
    this.cloudState = cloudState;
    this.cloudStateImg = cloudStateImg;
    this.headerInfo = headerInfo;
    this.mainSettings = mainSettings;
    this.prefTitleText = prefTitleText;
    this.resultBack = resultBack;
    this.resultTopBar = resultTopBar;
    this.settingsBanner = settingsBanner;
    this.settingsContainer = settingsContainer;
    this.settingsDownload = settingsDownload;
    this.statusBarHolder = statusBarHolder;
    this.toolbar = toolbar;
    this.updateIcon = updateIcon;
    this.updateProgress = updateProgress;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the result goes into a known ViewGroup.
   */
  @NonNull
  public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while leaving the actual attachment to the explicit addView below; with true, inflate would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_preference, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree, whether it came from inflate or elsewhere; rootView must be a
   * CoordinatorLayout containing every required id with a matching view class, otherwise this
   * throws.
   */
  @NonNull
  public static FragmentPreferenceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the constructor
    // call; lookups run in the listed order, so only the first missing id is reported even if
    // several are absent. Example: if appBarLayout and button_button_update_available resolve but
    // button_name does not, id stays R.id.button_name when control leaves the block.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_button_update_available;
      TextView buttonButtonUpdateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (buttonButtonUpdateAvailable == null) {
        break missingId;
      }

      id = R.id.button_name;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      id = R.id.button_version;
      TextView buttonVersion = ViewBindings.findChildViewById(rootView, id);
      if (buttonVersion == null) {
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

      id = R.id.header_info;
      LinearLayout headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      // The root is used as mainSettings directly; a root that is not a CoordinatorLayout fails
      // here with ClassCastException after the first seven lookups, not with the missing-id
      // message.
      CoordinatorLayout mainSettings = (CoordinatorLayout) rootView;

      id = R.id.pref_title_text;
      TextView prefTitleText = ViewBindings.findChildViewById(rootView, id);
      if (prefTitleText == null) {
        break missingId;
      }

      id = R.id.result_back;
      ImageView resultBack = ViewBindings.findChildViewById(rootView, id);
      if (resultBack == null) {
        break missingId;
      }

      id = R.id.result_top_bar;
      LinearLayout resultTopBar = ViewBindings.findChildViewById(rootView, id);
      if (resultTopBar == null) {
        break missingId;
      }

      id = R.id.settings_banner;
      LinearLayout settingsBanner = ViewBindings.findChildViewById(rootView, id);
      if (settingsBanner == null) {
        break missingId;
      }

      id = R.id.settings_container;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.settings_download;
      LinearLayout settingsDownload = ViewBindings.findChildViewById(rootView, id);
      if (settingsDownload == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_icon;
      LinearLayout updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // The root cast repeats the one made for mainSettings, so both constructor arguments point
      // at the same view.
      return new FragmentPreferenceBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonButtonUpdateAvailable, buttonName, buttonVersion, cloudState, cloudStateImg,
          headerInfo, mainSettings, prefTitleText, resultBack, resultTopBar, settingsBanner,
          settingsContainer, settingsDownload, statusBarHolder, toolbar, updateIcon, updateProgress,
          updateText);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/button_name, so the message names the layout entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break from the block above, because a lookup chain with no null returns
    // before this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
