/*
 * Binds the preferences_theme layout, whose root LinearLayout is exposed both as the root and as
 * preferencesParent, together with a required next_button. The inflate overloads pass the inflated
 * root to bind. bind fails with a NullPointerException naming next_button when that button is
 * absent. Otherwise it builds the binding from the button and the root.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class PreferencesThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextButton;

  /**
   * Refers to the same object as getRoot, so views added here go directly into the root.
   */
  @NonNull
  public final LinearLayout preferencesParent;

  private PreferencesThemeBinding(@NonNull LinearLayout rootView, @NonNull Button nextButton,
      @NonNull LinearLayout preferencesParent) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.preferencesParent = preferencesParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferencesThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencesThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.preferences_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferencesThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.next_button;
      // The lookup's result type is inferred from the variable, so a view with this ID that is not
      // a Button fails with a ClassCastException.
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself, and it cannot be missing once
      // the root exists.
      LinearLayout preferencesParent = (LinearLayout) rootView;

      return new PreferencesThemeBinding((LinearLayout) rootView, nextButton, preferencesParent);
    }
    // Only reached through the break, so id is R.id.next_button and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
