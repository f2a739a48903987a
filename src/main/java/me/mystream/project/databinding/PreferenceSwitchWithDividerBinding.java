/*
 * Binds the preference_switch_with_divider layout, a LinearLayout root holding a required divider
 * and up to two optional switches. The inflate overloads hand the inflated root to bind. bind
 * resolves each child by ID and fails only when the divider is absent. The result exposes the
 * divider and the switches as public fields.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class PreferenceSwitchWithDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Null when the layout has no child with the app's own switch_widget ID.
   */
  @Nullable
  public final SwitchCompat switchWidget;

  /**
   * Looked up under the platform's android.R.id.switch_widget, a different ID from switchWidget,
   * and null when that child is absent.
   */
  @Nullable
  public final SwitchCompat switchWidget1;

  private PreferenceSwitchWithDividerBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @Nullable SwitchCompat switchWidget, @Nullable SwitchCompat switchWidget1) {
    this.rootView = rootView;
    this.divider = divider;
    this.switchWidget = switchWidget;
    this.switchWidget1 = switchWidget1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSwitchWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSwitchWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because only addView attaches the view.
    View root = inflater.inflate(R.layout.preference_switch_with_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static PreferenceSwitchWithDividerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view; the switches are optional.
    int id;
    // Exiting this labeled block through break skips the return and reaches the throw, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // id is reassigned before this lookup, but there is no null check, so a missing switch
      // leaves the field null instead of breaking out.
      id = R.id.switch_widget;
      SwitchCompat switchWidget = ViewBindings.findChildViewById(rootView, id);

      id = android.R.id.switch_widget;
      SwitchCompat switchWidget1 = ViewBindings.findChildViewById(rootView, id);

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PreferenceSwitchWithDividerBinding((LinearLayout) rootView, divider, switchWidget,
          switchWidget1);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
