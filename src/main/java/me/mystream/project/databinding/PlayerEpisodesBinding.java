/*
 * Binds the player_episodes layout, whose NestedScrollView root holds a RecyclerView. inflate
 * builds the tree, and bind casts the root and looks the list up by id. A missing list stops
 * construction with an exception naming result_episodes, so a returned binding always has both
 * views.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class PlayerEpisodesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView episodeScroll;

  @NonNull
  public final RecyclerView resultEpisodes;

  private PlayerEpisodesBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView episodeScroll, @NonNull RecyclerView resultEpisodes) {
    this.rootView = rootView;
    this.episodeScroll = episodeScroll;
    this.resultEpisodes = resultEpisodes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerEpisodesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sits inside the block before the lookup, so a root of the wrong type throws
      // ClassCastException before the id is checked. episodeScroll and rootView then hold the same
      // object.
      NestedScrollView episodeScroll = (NestedScrollView) rootView;

      id = R.id.result_episodes;
      RecyclerView resultEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (resultEpisodes == null) {
        break missingId;
      }

      return new PlayerEpisodesBinding((NestedScrollView) rootView, episodeScroll, resultEpisodes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlayerEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true.
   */
  @NonNull
  public static PlayerEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
