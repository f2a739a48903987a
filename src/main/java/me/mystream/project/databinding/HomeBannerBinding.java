/*
 * Binds the home_banner layout, a FrameLayout root holding a preview image with a title and tag
 * labels. inflate builds the tree and calls bind, which finds the three children by id in order
 * and throws on the first one it cannot find.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import me.mystream.project.R;

public final class HomeBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView homeScrollPreview;

  @NonNull
  public final TextView homeScrollPreviewTags;

  @NonNull
  public final TextView homeScrollPreviewTitle;

  private HomeBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView homeScrollPreview, @NonNull TextView homeScrollPreviewTags,
      @NonNull TextView homeScrollPreviewTitle) {
    this.rootView = rootView;
    this.homeScrollPreview = homeScrollPreview;
    this.homeScrollPreviewTags = homeScrollPreviewTags;
    this.homeScrollPreviewTitle = homeScrollPreviewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image must be a ShapeableImageView, and a view with this id of another type fails with
      // ClassCastException rather than the missing-id message.
      id = R.id.home_scroll_preview;
      ShapeableImageView homeScrollPreview = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollPreview == null) {
        break missingId;
      }

      // Looked up before the title, so when both labels are absent the error names
      // home_scroll_preview_tags.
      id = R.id.home_scroll_preview_tags;
      TextView homeScrollPreviewTags = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollPreviewTags == null) {
        break missingId;
      }

      // Last lookup; once it passes, every field the constructor needs is non-null.
      id = R.id.home_scroll_preview_title;
      TextView homeScrollPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollPreviewTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children have been found.
      return new HomeBannerBinding((FrameLayout) rootView, homeScrollPreview, homeScrollPreviewTags,
          homeScrollPreviewTitle);
    }
    // Turns the stored id into its resource name, for example home_scroll_preview_title when only
    // that label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
