/*
 * Collects the views of the dialog_download layout into typed fields so callers reach them without
 * repeating id lookups. Both inflate overloads end in bind, which finds each child by id, stops at
 * the first absent one, and otherwise builds the instance through the private constructor. The
 * root must be a ScrollView and all six child ids must resolve before any binding exists, so every
 * public field is non-null once construction succeeds.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner appDownloader;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView episode;

  @NonNull
  public final MaterialButton metaSeason;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private DialogDownloadBinding(@NonNull ScrollView rootView, @NonNull Spinner appDownloader,
      @NonNull ImageView cover, @NonNull TextView episode, @NonNull MaterialButton metaSeason,
      @NonNull Spinner spinner, @NonNull TextView title) {
    this.rootView = rootView;
    this.appDownloader = appDownloader;
    this.cover = cover;
    this.episode = episode;
    this.metaSeason = metaSeason;
    this.spinner = spinner;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root comes out detached and without layout params from
   * any container.
   */
  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the returned root is the layout's own top view
   * that bind expects; attaching happens afterward through addView, and passing true with a null
   * parent fails there with a NullPointerException.
   */
  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in a fixed order, so if both cover and title were absent the error would name
   * cover alone. The cast at construction throws ClassCastException when rootView is not a
   * ScrollView.
   */
  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.app_downloader;
      Spinner appDownloader = ViewBindings.findChildViewById(rootView, id);
      if (appDownloader == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.episode;
      TextView episode = ViewBindings.findChildViewById(rootView, id);
      if (episode == null) {
        break missingId;
      }

      id = R.id.meta_season;
      MaterialButton metaSeason = ViewBindings.findChildViewById(rootView, id);
      if (metaSeason == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogDownloadBinding((ScrollView) rootView, appDownloader, cover, episode,
          metaSeason, spinner, title);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
