/*
 * Binds the dialog_chromecast_full layout: a scrolling view with a cover image, title and episode
 * text, a season button, a RecyclerView of links, a progress bar and an empty-state text. inflate
 * creates the tree and passes its root to bind. bind finds the seven children by id in a fixed
 * order and returns one instance holding them all, or throws naming the first missing id. The
 * instance keeps no other state; every field is a final reference into that single tree.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

public final class DialogChromecastFullBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A RecyclerView that this binding gives no adapter or layout manager; the caller must supply
   * both.
   */
  @NonNull
  public final RecyclerView chromecastLinks;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView episode;

  @NonNull
  public final MaterialButton metaSeason;

  @NonNull
  public final ProgressBar processingLinks;

  @NonNull
  public final TextView title;

  private DialogChromecastFullBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView chromecastLinks, @NonNull ImageView cover, @NonNull TextView emptyView,
      @NonNull TextView episode, @NonNull MaterialButton metaSeason,
      @NonNull ProgressBar processingLinks, @NonNull TextView title) {
    this.rootView = rootView;
    this.chromecastLinks = chromecastLinks;
    this.cover = cover;
    this.emptyView = emptyView;
    this.episode = episode;
    this.metaSeason = metaSeason;
    this.processingLinks = processingLinks;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChromecastFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChromecastFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs; with
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.dialog_chromecast_full, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChromecastFullBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run chromecast_links, cover, empty_view, episode, meta_season, processing_links,
      // title, and the first null stops the search.
      id = R.id.chromecast_links;
      RecyclerView chromecastLinks = ViewBindings.findChildViewById(rootView, id);
      if (chromecastLinks == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.processing_links;
      ProgressBar processingLinks = ViewBindings.findChildViewById(rootView, id);
      if (processingLinks == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new DialogChromecastFullBinding((ScrollView) rootView, chromecastLinks, cover,
          emptyView, episode, metaSeason, processingLinks, title);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; for
    // example, a missing title reports the name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
