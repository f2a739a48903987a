/*
 * Binds item_watch_time, a LinearLayout row with a nested LinearLayout named color and two
 * TextViews, name and time. inflate builds the row and bind looks up the three children by id,
 * throwing with the first missing id.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class ItemWatchTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by R.id.color; it is a view, not a color value.
   */
  @NonNull
  public final LinearLayout color;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemWatchTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout color,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.color = color;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back unattached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row rather than parent, so bind gets the layout's root.
    View root = inflater.inflate(R.layout.item_watch_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order color, name, time; a null result breaks out here with id on
    // that view, so a missing time gives a message ending in "id/time".
    missingId: {
      id = R.id.color;
      LinearLayout color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemWatchTimeBinding((LinearLayout) rootView, color, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
