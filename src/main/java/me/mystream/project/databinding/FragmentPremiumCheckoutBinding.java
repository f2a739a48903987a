/*
 * Wraps the view tree of R.layout.fragment_premium_checkout in typed, final fields so callers
 * reach its views without their own lookups. Both inflate overloads inflate that layout and pass
 * the root to bind. bind finds fifteen child views by ID, in a fixed order, and hands them with
 * the root to the private constructor, so a returned binding has every field non-null. bind also
 * works on a tree inflated elsewhere, but its root must be a LinearLayout. A missing child stops
 * bind with an exception rather than returning a partly filled binding.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

public final class FragmentPremiumCheckoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind also stores this same object in homeCollection.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView backgroundCard;

  @NonNull
  public final MaterialButton checkoutBtn;

  @NonNull
  public final FrameLayout discHolder;

  @NonNull
  public final TextView discLabel;

  @NonNull
  public final LinearLayout discLabelHolder;

  @NonNull
  public final ImageView discountIcon;

  @NonNull
  public final TextView discountSubtitle;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final TextView extensionDuration;

  @NonNull
  public final TextView extensionPrice;

  @NonNull
  public final TextView extensionPriceStrip;

  /**
   * Not a looked-up child: bind fills it by casting the root, so it and getRoot() return one and
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout homeCollection;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final LinearLayout resultLoading;

  @NonNull
  public final CardView voucher;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has returned
   * non-null.
   */
  private FragmentPremiumCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView backgroundCard, @NonNull MaterialButton checkoutBtn,
      @NonNull FrameLayout discHolder, @NonNull TextView discLabel,
      @NonNull LinearLayout discLabelHolder, @NonNull ImageView discountIcon,
      @NonNull TextView discountSubtitle, @NonNull TextView discountTitle,
      @NonNull TextView extensionDuration, @NonNull TextView extensionPrice,
      @NonNull TextView extensionPriceStrip, @NonNull LinearLayout homeCollection,
      @NonNull ImageView paymentIcon, @NonNull TextView paymentMethod,
      @NonNull LinearLayout resultLoading, @NonNull CardView voucher) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.checkoutBtn = checkoutBtn;
    this.discHolder = discHolder;
    this.discLabel = discLabel;
    this.discLabelHolder = discLabelHolder;
    this.discountIcon = discountIcon;
    this.discountSubtitle = discountSubtitle;
    this.discountTitle = discountTitle;
    this.extensionDuration = extensionDuration;
    this.extensionPrice = extensionPrice;
    this.extensionPriceStrip = extensionPriceStrip;
    this.homeCollection = homeCollection;
    this.paymentIcon = paymentIcon;
    this.paymentMethod = paymentMethod;
    this.resultLoading = resultLoading;
    this.voucher = voucher;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which holds because bind casts the
   * root before building the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached; the
    // caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that parent is used only to build the root's layout
    // params, and the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_premium_checkout, parent, false);
    // Attaching is done by hand after inflating; parent must be non-null whenever attachToParent
    // is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumCheckoutBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block and is reported by its ID below.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found;
    // because lookups run in this order, only the first missing view is reported even if several
    // are absent.
    missingId: {
      id = R.id.background_card;
      CardView backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

      id = R.id.checkout_btn;
      MaterialButton checkoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtn == null) {
        break missingId;
      }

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

      id = R.id.discount_icon;
      ImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.discount_subtitle;
      TextView discountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (discountSubtitle == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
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

      // id is not changed here, because nothing is looked up: the root itself is this view. The
      // cast throws ClassCastException when the root is another kind of view.
      LinearLayout homeCollection = (LinearLayout) rootView;

      id = R.id.payment_icon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.result_loading;
      LinearLayout resultLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultLoading == null) {
        break missingId;
      }

      id = R.id.voucher;
      CardView voucher = ViewBindings.findChildViewById(rootView, id);
      if (voucher == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new FragmentPremiumCheckoutBinding((LinearLayout) rootView, backgroundCard,
          checkoutBtn, discHolder, discLabel, discLabelHolder, discountIcon, discountSubtitle,
          discountTitle, extensionDuration, extensionPrice, extensionPriceStrip, homeCollection,
          paymentIcon, paymentMethod, resultLoading, voucher);
    }
    // Example: if disc_label is absent, the break leaves id equal to R.id.disc_label,
    // getResourceName returns a name ending in id/disc_label, and the exception text is "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
