/*
 * Holds typed references to the views of R.layout.fragment_premium_confirm, built once and then
 * read through final fields. The inflate overloads inflate that layout and delegate to bind. bind
 * looks up twenty-three required children by ID in a fixed order and passes them, together with
 * the root cast to LinearLayout, to the private constructor, so every field of a returned binding
 * is non-null. bind may also be given a view tree inflated elsewhere, provided it contains every
 * ID and its root is a LinearLayout. The first missing child ends bind with a NullPointerException
 * that names that ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

public final class FragmentPremiumConfirmBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind puts the same object in homeCollection as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView extensionDuration;

  @NonNull
  public final TextView extensionInvoice;

  @NonNull
  public final TextView extensionPrice;

  @NonNull
  public final TextView extraInformation;

  /**
   * Not found by ID: bind sets it to the root view cast to LinearLayout, so it is identical to
   * what getRoot() returns.
   */
  @NonNull
  public final LinearLayout homeCollection;

  @NonNull
  public final ImageView icStatus;

  @NonNull
  public final TextView importantCaption;

  @NonNull
  public final LinearLayout importantInformation;

  @NonNull
  public final FrameLayout infoCopy;

  @NonNull
  public final TextView paymentGuide;

  @NonNull
  public final LinearLayout paymentGuideOnline;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout proofHolder;

  @NonNull
  public final ImageView proofPayment;

  @NonNull
  public final TextView proofTitle;

  @NonNull
  public final ImageView qris;

  @NonNull
  public final LinearLayout resultLoading;

  @NonNull
  public final MaterialButton sendConfirm;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusHolder;

  @NonNull
  public final LinearLayout termsAndCondition;

  /**
   * Private, so instances come only from bind, and only once all of its lookups have succeeded.
   */
  private FragmentPremiumConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout button, @NonNull MaterialButton cancel,
      @NonNull TextView extensionDuration, @NonNull TextView extensionInvoice,
      @NonNull TextView extensionPrice, @NonNull TextView extraInformation,
      @NonNull LinearLayout homeCollection, @NonNull ImageView icStatus,
      @NonNull TextView importantCaption, @NonNull LinearLayout importantInformation,
      @NonNull FrameLayout infoCopy, @NonNull TextView paymentGuide,
      @NonNull LinearLayout paymentGuideOnline, @NonNull TextView paymentMethod,
      @NonNull TextView price, @NonNull LinearLayout proofHolder, @NonNull ImageView proofPayment,
      @NonNull TextView proofTitle, @NonNull ImageView qris, @NonNull LinearLayout resultLoading,
      @NonNull MaterialButton sendConfirm, @NonNull TextView status,
      @NonNull LinearLayout statusHolder, @NonNull LinearLayout termsAndCondition) {
    this.rootView = rootView;
    this.button = button;
    this.cancel = cancel;
    this.extensionDuration = extensionDuration;
    this.extensionInvoice = extensionInvoice;
    this.extensionPrice = extensionPrice;
    this.extraInformation = extraInformation;
    this.homeCollection = homeCollection;
    this.icStatus = icStatus;
    this.importantCaption = importantCaption;
    this.importantInformation = importantInformation;
    this.infoCopy = infoCopy;
    this.paymentGuide = paymentGuide;
    this.paymentGuideOnline = paymentGuideOnline;
    this.paymentMethod = paymentMethod;
    this.price = price;
    this.proofHolder = proofHolder;
    this.proofPayment = proofPayment;
    this.proofTitle = proofTitle;
    this.qris = qris;
    this.resultLoading = resultLoading;
    this.sendConfirm = sendConfirm;
    this.status = status;
    this.statusHolder = statusHolder;
    this.termsAndCondition = termsAndCondition;
  }

  /**
   * Returns the LinearLayout root, narrowing ViewBinding's View return type; bind's cast is what
   * makes this type hold.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached;
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent forced false, so it only shapes the root's layout
    // params and inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_premium_confirm, parent, false);
    // Attachment happens here instead of inside inflate; a null parent with attachToParent true
    // would fail on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumConfirmBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block and is reported by its ID below.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the view that was not
    // found. The order below decides which one is reported when several are missing: for example,
    // with both cancel and qris absent, only cancel is named.
    missingId: {
      id = R.id.button;
      // findChildViewById is generic and its result is cast to the declared type here, so a view
      // that has this ID but is of another class throws ClassCastException rather than being
      // reported as missing.
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.extension_duration;
      TextView extensionDuration = ViewBindings.findChildViewById(rootView, id);
      if (extensionDuration == null) {
        break missingId;
      }

      id = R.id.extension_invoice;
      TextView extensionInvoice = ViewBindings.findChildViewById(rootView, id);
      if (extensionInvoice == null) {
        break missingId;
      }

      id = R.id.extension_price;
      TextView extensionPrice = ViewBindings.findChildViewById(rootView, id);
      if (extensionPrice == null) {
        break missingId;
      }

      id = R.id.extra_information;
      TextView extraInformation = ViewBindings.findChildViewById(rootView, id);
      if (extraInformation == null) {
        break missingId;
      }

      // No lookup, so id keeps its previous value; the field is the root itself, and the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout homeCollection = (LinearLayout) rootView;

      id = R.id.ic_status;
      ImageView icStatus = ViewBindings.findChildViewById(rootView, id);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.important_caption;
      TextView importantCaption = ViewBindings.findChildViewById(rootView, id);
      if (importantCaption == null) {
        break missingId;
      }

      id = R.id.important_information;
      LinearLayout importantInformation = ViewBindings.findChildViewById(rootView, id);
      if (importantInformation == null) {
        break missingId;
      }

      id = R.id.info_copy;
      FrameLayout infoCopy = ViewBindings.findChildViewById(rootView, id);
      if (infoCopy == null) {
        break missingId;
      }

      id = R.id.payment_guide;
      TextView paymentGuide = ViewBindings.findChildViewById(rootView, id);
      if (paymentGuide == null) {
        break missingId;
      }

      id = R.id.payment_guide_online;
      LinearLayout paymentGuideOnline = ViewBindings.findChildViewById(rootView, id);
      if (paymentGuideOnline == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.proof_holder;
      LinearLayout proofHolder = ViewBindings.findChildViewById(rootView, id);
      if (proofHolder == null) {
        break missingId;
      }

      id = R.id.proof_payment;
      ImageView proofPayment = ViewBindings.findChildViewById(rootView, id);
      if (proofPayment == null) {
        break missingId;
      }

      id = R.id.proof_title;
      TextView proofTitle = ViewBindings.findChildViewById(rootView, id);
      if (proofTitle == null) {
        break missingId;
      }

      id = R.id.qris;
      ImageView qris = ViewBindings.findChildViewById(rootView, id);
      if (qris == null) {
        break missingId;
      }

      id = R.id.result_loading;
      LinearLayout resultLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultLoading == null) {
        break missingId;
      }

      id = R.id.send_confirm;
      MaterialButton sendConfirm = ViewBindings.findChildViewById(rootView, id);
      if (sendConfirm == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_holder;
      LinearLayout statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      id = R.id.terms_and_condition;
      LinearLayout termsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondition == null) {
        break missingId;
      }

      // Only reached after all twenty-three lookups found their views; the root is cast once more
      // for the private rootView field.
      return new FragmentPremiumConfirmBinding((LinearLayout) rootView, button, cancel,
          extensionDuration, extensionInvoice, extensionPrice, extraInformation, homeCollection,
          icStatus, importantCaption, importantInformation, infoCopy, paymentGuide,
          paymentGuideOnline, paymentMethod, price, proofHolder, proofPayment, proofTitle, qris,
          resultLoading, sendConfirm, status, statusHolder, termsAndCondition);
    }
    // getResourceName turns the failing int ID into a readable name; for a missing status view the
    // message ends in id/status, after the fixed prefix "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
