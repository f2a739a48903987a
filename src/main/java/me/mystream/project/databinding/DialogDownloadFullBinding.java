/*
 * Holds typed references to the views of the dialog_download_full layout, a variant that adds a
 * RecyclerView and a ProgressBar to the fields of the simpler download dialog. Callers go through
 * inflate or bind; inflate builds the hierarchy and hands its root to bind, which resolves seven
 * child ids in sequence. A missing id aborts with an exception naming it, and a root that is not a
 * ScrollView aborts on the cast, so a returned binding always has all fields filled.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

public final class DialogDownloadFullBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned unchanged by getRoot so it can be placed as the
   * dialog's content.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner appDownloader;

  @NonNull
  public final ImageView cover;

  /**
   * RecyclerView looked up under R.id.download_link; its adapter and layout manager are left to
   * the caller.
   */
  @NonNull
  public final RecyclerView downloadLink;

  @NonNull
  public final TextView episode;

  @NonNull
  public final MaterialButton metaSeason;

  /**
   * ProgressBar looked up under R.id.processing_links; bind does not change its visibility or
   * progress.
   */
  @NonNull
  public final ProgressBar processingLinks;

  @NonNull
  public final TextView title;

  /**
   * Private so construction goes through bind, which passes only views it has already found.
   */
  private DialogDownloadFullBinding(@NonNull ScrollView rootView, @NonNull Spinner appDownloader,
      @NonNull ImageView cover, @NonNull RecyclerView downloadLink, @NonNull TextView episode,
      @NonNull MaterialButton metaSeason, @NonNull ProgressBar processingLinks,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appDownloader = appDownloader;
    this.cover = cover;
    this.downloadLink = downloadLink;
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

  /**
   * Delegates with a null parent and no attaching, so the caller gets a detached root.
   */
  @NonNull
  public static DialogDownloadFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, keeping the returned view the layout's own root; when
   * attachToParent is true the root is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static DialogDownloadFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order, so with both download_link and title absent the message reports
   * download_link, the earlier one. An id present in the layout but bound to a view of another
   * class is not caught here and surfaces as a ClassCastException at the assignment.
   */
  @NonNull
  public static DialogDownloadFullBinding bind(@NonNull View rootView) {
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

      id = R.id.download_link;
      RecyclerView downloadLink = ViewBindings.findChildViewById(rootView, id);
      if (downloadLink == null) {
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

      return new DialogDownloadFullBinding((ScrollView) rootView, appDownloader, cover,
          downloadLink, episode, metaSeason, processingLinks, title);
    }
    // The last value assigned to id is the one that failed, because the break happens right after
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
