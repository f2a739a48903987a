/*
 * Binds item_subscription, a CardView whose three TextViews show a subscription's date, duration
 * and status. inflate builds the card and bind fills the binding. backgroundCard and getRoot both
 * return the root card itself, so only the three text views are looked up, and only they can be
 * reported missing.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root card itself, not to a child, so it is always present once bind succeeds.
   */
  @NonNull
  public final CardView backgroundCard;

  @NonNull
  public final TextView subscriptionDate;

  @NonNull
  public final TextView subscriptionDuration;

  @NonNull
  public final TextView subscriptionStatus;

  private ItemSubscriptionBinding(@NonNull CardView rootView, @NonNull CardView backgroundCard,
      @NonNull TextView subscriptionDate, @NonNull TextView subscriptionDuration,
      @NonNull TextView subscriptionStatus) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.subscriptionDate = subscriptionDate;
    this.subscriptionDuration = subscriptionDuration;
    this.subscriptionStatus = subscriptionStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card, which the caller adds to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card instead of parent, which the casts in bind depend
    // on.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException instead of the missing-view error.
      CardView backgroundCard = (CardView) rootView;

      id = R.id.subscription_date;
      TextView subscriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDate == null) {
        break missingId;
      }

      id = R.id.subscription_duration;
      TextView subscriptionDuration = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDuration == null) {
        break missingId;
      }

      id = R.id.subscription_status;
      TextView subscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      return new ItemSubscriptionBinding((CardView) rootView, backgroundCard, subscriptionDate,
          subscriptionDuration, subscriptionStatus);
    }
    // The name comes from the last id stored; a missing subscription_status gives a message ending
    // in "id/subscription_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
