/*
 * Binds the genre_button_list layout, a LinearLayout root containing one Chip with id title.
 * inflate creates the tree and passes it to bind, which fails with an exception naming title if
 * the chip is absent.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import me.mystream.project.R;

public final class GenreButtonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip title;

  private GenreButtonListBinding(@NonNull LinearLayout rootView, @NonNull Chip title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenreButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.genre_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreButtonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup's result is generically typed, so a view with this id that is not a Chip fails
      // here with ClassCastException rather than with the missing-id message.
      id = R.id.title;
      Chip title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after the chip was found, so a missing
      // chip is reported before a wrong root type would be.
      return new GenreButtonListBinding((LinearLayout) rootView, title);
    }
    // Reached only through the break, at which point id is still R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
