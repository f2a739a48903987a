/*
 * Binds item_stream_priority, a LinearLayout row with decrease and increase ImageViews plus number
 * and title TextViews. inflate builds the row and passes it to bind. bind finds each of the four
 * children by id and returns them together in one holder whose fields never change. If a child is
 * missing, it throws, naming the first one it could not find.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class ItemStreamPriorityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decreaseButton;

  @NonNull
  public final ImageView increaseButton;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  private ItemStreamPriorityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView decreaseButton, @NonNull ImageView increaseButton,
      @NonNull TextView number, @NonNull TextView title) {
    this.rootView = rootView;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned unattached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row rather than parent; bind needs
    // the row as its root.
    View root = inflater.inflate(R.layout.item_stream_priority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamPriorityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so when a lookup returns null and breaks out here, id still
    // identifies that view for the message built below.
    missingId: {
      id = R.id.decrease_button;
      // findChildViewById returns null when no descendant of rootView has this id.
      ImageView decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.increase_button;
      ImageView increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemStreamPriorityBinding((LinearLayout) rootView, decreaseButton, increaseButton,
          number, title);
    }
    // If title is missing, for example, id is R.id.title and the message ends in "id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
