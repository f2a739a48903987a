/*
 * Binds the fragment_update layout, a ConstraintLayout root, to twenty-one public view fields:
 * toolbars, text views, a changelog scroll area, a download button, a progress bar and two status
 * bar holder views. inflate builds the tree and passes it to bind. bind resolves twenty children
 * by id one after another and uses the root itself as mainSettings. The first id whose lookup
 * returns null ends the search, and its resource name goes into the NullPointerException message.
 * Only one missing view is reported per call, even if several are absent.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

public final class FragmentUpdateBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot; the same object is also exposed as
   * mainSettings.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonName;

  @NonNull
  public final TextView buttonUpdateAvailable;

  @NonNull
  public final TextView buttonUpdateNotfound;

  @NonNull
  public final TextView buttonVersion;

  @NonNull
  public final ScrollView changelogScroll;

  @NonNull
  public final TextView changelogText;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final ConstraintLayout mainSettings;

  @NonNull
  public final TextView prefTitleText;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the view at
   * preferences_toolbar must be that class for bind to succeed.
   */
  @NonNull
  public final Toolbar preferencesToolbar;

  @NonNull
  public final ImageView resultBack;

  @NonNull
  public final LinearLayout resultTopBar;

  @NonNull
  public final LinearLayout settingsBanner;

  @NonNull
  public final LinearLayout settingsDownload;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final View statusBarHolder2;

  @NonNull
  public final LinearLayout updateIcon;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final Toolbar updateToolbar;

  @NonNull
  public final TextView versionUpdate;

  /**
   * Private: instances come only from bind, which passes a non-null view for every argument.
   */
  private FragmentUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonName,
      @NonNull TextView buttonUpdateAvailable, @NonNull TextView buttonUpdateNotfound,
      @NonNull TextView buttonVersion, @NonNull ScrollView changelogScroll,
      @NonNull TextView changelogText, @NonNull MaterialButton downloadButton,
      @NonNull ConstraintLayout mainSettings, @NonNull TextView prefTitleText,
      @NonNull Toolbar preferencesToolbar, @NonNull ImageView resultBack,
      @NonNull LinearLayout resultTopBar, @NonNull LinearLayout settingsBanner,
      @NonNull LinearLayout settingsDownload, @NonNull View statusBarHolder,
      @NonNull View statusBarHolder2, @NonNull LinearLayout updateIcon,
      @NonNull ProgressBar updateProgress, @NonNull TextView updateText,
      @NonNull Toolbar updateToolbar, @NonNull TextView versionUpdate) {
    this.rootView = rootView;
    this.buttonName = buttonName;
    this.buttonUpdateAvailable = buttonUpdateAvailable;
    this.buttonUpdateNotfound = buttonUpdateNotfound;
    this.buttonVersion = buttonVersion;
    this.changelogScroll = changelogScroll;
    this.changelogText = changelogText;
    this.downloadButton = downloadButton;
    this.mainSettings = mainSettings;
    this.prefTitleText = prefTitleText;
    this.preferencesToolbar = preferencesToolbar;
    this.resultBack = resultBack;
    this.resultTopBar = resultTopBar;
    this.settingsBanner = settingsBanner;
    this.settingsDownload = settingsDownload;
    this.statusBarHolder = statusBarHolder;
    this.statusBarHolder2 = statusBarHolder2;
    this.updateIcon = updateIcon;
    this.updateProgress = updateProgress;
    this.updateText = updateText;
    this.updateToolbar = updateToolbar;
    this.versionUpdate = versionUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so a layout missing any required id fails here at inflate time
   * rather than at first use of a field.
   */
  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // fragment_update is inflated against parent for layout params only. Attachment waits for the
    // check below, so bind always receives the inflated root, never the parent.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below can name the missing view.
    int id;
    // Order matters only for error reporting. If both update_progress and version_update are
    // missing, id holds R.id.update_progress when the block exits, because that lookup runs first.
    missingId: {
      id = R.id.button_name;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      id = R.id.button_update_available;
      TextView buttonUpdateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateAvailable == null) {
        break missingId;
      }

      id = R.id.button_update_notfound;
      TextView buttonUpdateNotfound = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateNotfound == null) {
        break missingId;
      }

      id = R.id.button_version;
      TextView buttonVersion = ViewBindings.findChildViewById(rootView, id);
      if (buttonVersion == null) {
        break missingId;
      }

      id = R.id.changelog_scroll;
      ScrollView changelogScroll = ViewBindings.findChildViewById(rootView, id);
      if (changelogScroll == null) {
        break missingId;
      }

      id = R.id.changelog_text;
      TextView changelogText = ViewBindings.findChildViewById(rootView, id);
      if (changelogText == null) {
        break missingId;
      }

      id = R.id.download_button;
      // If the view with this id is not a MaterialButton, the assignment fails with
      // ClassCastException rather than the missing-view error below.
      MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // No lookup here: mainSettings is the root cast to ConstraintLayout. id still holds
      // R.id.download_button until the next lookup overwrites it.
      ConstraintLayout mainSettings = (ConstraintLayout) rootView;

      id = R.id.pref_title_text;
      TextView prefTitleText = ViewBindings.findChildViewById(rootView, id);
      if (prefTitleText == null) {
        break missingId;
      }

      id = R.id.preferences_toolbar;
      Toolbar preferencesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (preferencesToolbar == null) {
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

      // This is a separate id from status_bar_holder; both must be present, and they fill two
      // distinct fields.
      id = R.id.status_bar_holder_2;
      View statusBarHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder2 == null) {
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

      id = R.id.update_toolbar;
      Toolbar updateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updateToolbar == null) {
        break missingId;
      }

      id = R.id.version_update;
      TextView versionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdate == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Many neighbours share
      // a type such as TextView or LinearLayout, so swapping two of them would still compile and
      // bind the wrong views.
      return new FragmentUpdateBinding((ConstraintLayout) rootView, buttonName, buttonUpdateAvailable,
          buttonUpdateNotfound, buttonVersion, changelogScroll, changelogText, downloadButton,
          mainSettings, prefTitleText, preferencesToolbar, resultBack, resultTopBar, settingsBanner,
          settingsDownload, statusBarHolder, statusBarHolder2, updateIcon, updateProgress,
          updateText, updateToolbar, versionUpdate);
    }
    // getResources().getResourceName turns the numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
