/*
 * Wraps loading_characters_poster. The binding exposes only its CardView root and no child views,
 * so bind has nothing to look up.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import me.mystream.project.R;

public final class LoadingCharactersPosterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LoadingCharactersPosterBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCharactersPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCharactersPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card itself instead of parent.
    View root = inflater.inflate(R.layout.loading_characters_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCharactersPosterBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with message "rootView" for a null root,
    // since bind does nothing else that needs the view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView.
    return new LoadingCharactersPosterBinding((CardView) rootView);
  }
}
