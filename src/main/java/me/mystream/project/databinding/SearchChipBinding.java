/*
 * Binds the search_chip layout, a single Material Chip that is both the root and the searchChip
 * field, so bind only checks for null and casts.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import me.mystream.project.R;

public final class SearchChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip searchChip;

  private SearchChipBinding(@NonNull Chip rootView, @NonNull Chip searchChip) {
    this.rootView = rootView;
    this.searchChip = searchChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added through addView only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.search_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Chip rootView_ = (Chip) rootView;

    // Both fields refer to one Chip, so changes made through searchChip also apply to getRoot(). A
    // root that is not a Chip fails at the cast.
    return new SearchChipBinding(rootView_, rootView_);
  }
}
