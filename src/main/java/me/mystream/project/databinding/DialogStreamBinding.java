/*
 * Binds the dialog_stream layout, whose LinearLayout root must contain a TextView, a ListView and
 * a CardView under the ids discount_title, list_view and status_footer. Either inflate overload
 * inflates the layout and passes its root to bind. bind resolves the children in that order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class DialogStreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CardView statusFooter;

  private DialogStreamBinding(@NonNull LinearLayout rootView, @NonNull TextView discountTitle,
      @NonNull ListView listView, @NonNull CardView statusFooter) {
    this.rootView = rootView;
    this.discountTitle = discountTitle;
    this.listView = listView;
    this.statusFooter = statusFooter;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStreamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup so that, after a break, it still identifies the failing
    // view for the message built below.
    missingId: {
      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.status_footer;
      CardView statusFooter = ViewBindings.findChildViewById(rootView, id);
      if (statusFooter == null) {
        break missingId;
      }

      return new DialogStreamBinding((LinearLayout) rootView, discountTitle, listView, statusFooter);
    }
    // For a missing status_footer, this gives a name ending in the entry status_footer, prefixed
    // by its package and resource type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
