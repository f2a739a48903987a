/*
 * Binds one item_anilist_search_result row, a MaterialCardView root with subtitle and title
 * TextViews. inflate creates the row unattached, optionally adds it to parent, and passes it to
 * bind. bind finds the subtitle before the title and throws, naming the first one missing. A
 * successful call yields both fields non-null and rootView as the card itself.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import me.mystream.project.R;

public final class ItemAnilistSearchResultBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView editAnilistResultSubtitle;

  @NonNull
  public final TextView editAnilistResultTitle;

  private ItemAnilistSearchResultBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView editAnilistResultSubtitle, @NonNull TextView editAnilistResultTitle) {
    this.rootView = rootView;
    this.editAnilistResultSubtitle = editAnilistResultSubtitle;
    this.editAnilistResultTitle = editAnilistResultTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnilistSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnilistSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root rather than parent. Otherwise
    // the MaterialCardView cast in bind would fail.
    View root = inflater.inflate(R.layout.item_anilist_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnilistSearchResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The subtitle is checked before the title. If both are missing, the message names
    // edit_anilist_result_subtitle.
    missingId: {
      id = R.id.edit_anilist_result_subtitle;
      TextView editAnilistResultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (editAnilistResultSubtitle == null) {
        break missingId;
      }

      id = R.id.edit_anilist_result_title;
      TextView editAnilistResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (editAnilistResultTitle == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here instead of the
      // missing-id error.
      return new ItemAnilistSearchResultBinding((MaterialCardView) rootView,
          editAnilistResultSubtitle, editAnilistResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
