/*
 * Binds the fragment_trailer layout, a ConstraintLayout root holding a media3 PlayerView, to typed
 * fields. bind casts the root into playerBackground, then requires player_view to be found beneath
 * it. If it is not found, bind throws a NullPointerException with that view's resource name.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class FragmentTrailerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout playerBackground;

  @NonNull
  public final PlayerView playerView;

  private FragmentTrailerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playerBackground, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerBackground = playerBackground;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trailer, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrailerBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root of the wrong type fails with
    // ClassCastException before any id lookup. playerBackground is the same object getRoot
    // returns.
    ConstraintLayout playerBackground = (ConstraintLayout) rootView;

    // Each lookup sets id first, so the error below can name the missing view.
    int id;
    // With a single lookup, reaching the code after this block means player_view was not found,
    // and id can only hold R.id.player_view.
    missingId: {
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new FragmentTrailerBinding((ConstraintLayout) rootView, playerBackground, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
