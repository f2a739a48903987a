/*
 * Binds the player_chip_viewpager layout, a horizontal scroll view that wraps one ChipGroup.
 * inflate creates the tree, and bind resolves the group by id and reuses the root as
 * episodeScroll. Construction fails with an exception naming episode_list if the group is absent.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import me.mystream.project.R;

public final class PlayerChipViewpagerBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ChipGroup episodeList;

  @NonNull
  public final HorizontalScrollView episodeScroll;

  private PlayerChipViewpagerBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ChipGroup episodeList, @NonNull HorizontalScrollView episodeScroll) {
    this.rootView = rootView;
    this.episodeList = episodeList;
    this.episodeScroll = episodeScroll;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerChipViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.episode_list;
      ChipGroup episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      // The root itself serves as episodeScroll, so this field and rootView are the same object.
      // The cast throws ClassCastException for any other root type.
      HorizontalScrollView episodeScroll = (HorizontalScrollView) rootView;

      return new PlayerChipViewpagerBinding((HorizontalScrollView) rootView, episodeList,
          episodeScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlayerChipViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used for layout params during inflation. Attaching is done afterwards by
   * addView, so parent must not be null when attachToParent is true.
   */
  @NonNull
  public static PlayerChipViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_chip_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
