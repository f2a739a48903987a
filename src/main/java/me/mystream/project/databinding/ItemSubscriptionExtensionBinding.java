/*
 * Binds item_subscription_extension, a CardView holding duration, price and price-strip TextViews
 * and a disc_label TextView inside the disc_holder and disc_label_holder containers. inflate
 * builds the card and bind fills the eight references. backgroundCard is the root itself and needs
 * no lookup. bind searches for the other six views in a fixed order and throws on the first one it
 * cannot find.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class ItemSubscriptionExtensionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as getRoot, taken from the root cast rather than from a lookup.
   */
  @NonNull
  public final CardView backgroundCard;

  /**
   * disc_holder and disc_label_holder are containers found separately from disc_label, so each of
   * the three can be reported missing on its own.
   */
  @NonNull
  public final FrameLayout discHolder;

  @NonNull
  public final TextView discLabel;

  @NonNull
  public final LinearLayout discLabelHolder;

  @NonNull
  public final TextView extensionDuration;

  @NonNull
  public final TextView extensionPrice;

  @NonNull
  public final TextView extensionPriceStrip;

  private ItemSubscriptionExtensionBinding(@NonNull CardView rootView,
      @NonNull CardView backgroundCard, @NonNull FrameLayout discHolder,
      @NonNull TextView discLabel, @NonNull LinearLayout discLabelHolder,
      @NonNull TextView extensionDuration, @NonNull TextView extensionPrice,
      @NonNull TextView extensionPriceStrip) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.discHolder = discHolder;
    this.discLabel = discLabel;
    this.discLabelHolder = discLabelHolder;
    this.extensionDuration = extensionDuration;
    this.extensionPrice = extensionPrice;
    this.extensionPriceStrip = extensionPriceStrip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the card unattached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card, not parent, so bind receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.item_subscription_extension, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionExtensionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block with id still set to the view just searched, so
    // the code after the block knows which view was missing.
    missingId: {
      // The cast precedes all lookups, so a non-CardView root fails here with ClassCastException.
      CardView backgroundCard = (CardView) rootView;

      id = R.id.disc_holder;
      FrameLayout discHolder = ViewBindings.findChildViewById(rootView, id);
      if (discHolder == null) {
        break missingId;
      }

      id = R.id.disc_label;
      TextView discLabel = ViewBindings.findChildViewById(rootView, id);
      if (discLabel == null) {
        break missingId;
      }

      id = R.id.disc_label_holder;
      LinearLayout discLabelHolder = ViewBindings.findChildViewById(rootView, id);
      if (discLabelHolder == null) {
        break missingId;
      }

      id = R.id.extension_duration;
      TextView extensionDuration = ViewBindings.findChildViewById(rootView, id);
      if (extensionDuration == null) {
        break missingId;
      }

      id = R.id.extension_price;
      TextView extensionPrice = ViewBindings.findChildViewById(rootView, id);
      if (extensionPrice == null) {
        break missingId;
      }

      id = R.id.extension_price_strip;
      TextView extensionPriceStrip = ViewBindings.findChildViewById(rootView, id);
      if (extensionPriceStrip == null) {
        break missingId;
      }

      return new ItemSubscriptionExtensionBinding((CardView) rootView, backgroundCard, discHolder,
          discLabel, discLabelHolder, extensionDuration, extensionPrice, extensionPriceStrip);
    }
    // With only extension_price_strip absent, the first five lookups succeed, id ends on
    // R.id.extension_price_strip, and the message ends in "id/extension_price_strip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
