/*
 * Gives typed access to the views of the bottom_input_dialog layout: a text input, a text view,
 * and apply and cancel buttons, the apply button sitting in its own holder. Both inflate overloads
 * parse the layout and pass its root to bind, which finds the five child views by ID in a fixed
 * order and builds the binding through the private constructor. The first missing ID makes bind
 * throw a NullPointerException naming it.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

public final class BottomInputDialogBinding implements ViewBinding {
  /**
   * Outer container of the dialog layout, exposed through getRoot; bind casts the root to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyBtt;

  @NonNull
  public final LinearLayout applyBttHolder;

  @NonNull
  public final MaterialButton cancelBtt;

  /**
   * Editable field of the dialog; it is the only input view this binding exposes.
   */
  @NonNull
  public final EditText nginxTextInput;

  @NonNull
  public final TextView text1;

  private BottomInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyBtt, @NonNull LinearLayout applyBttHolder,
      @NonNull MaterialButton cancelBtt, @NonNull EditText nginxTextInput,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.applyBtt = applyBtt;
    this.applyBttHolder = applyBttHolder;
    this.cancelBtt = cancelBtt;
    this.nginxTextInput = nginxTextInput;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a true attachToParent adds the root explicitly
   * and therefore needs a non-null parent.
   */
  @NonNull
  public static BottomInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reads the views from an existing tree, so it also works for a root built elsewhere, as long as
   * the five required IDs are present beneath it.
   */
  @NonNull
  public static BottomInputDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, with id holding the ID whose lookup returned null; if apply_btt and text1 are both
    // missing, only apply_btt is named.
    missingId: {
      id = R.id.apply_btt;
      MaterialButton applyBtt = ViewBindings.findChildViewById(rootView, id);
      if (applyBtt == null) {
        break missingId;
      }

      id = R.id.apply_btt_holder;
      LinearLayout applyBttHolder = ViewBindings.findChildViewById(rootView, id);
      if (applyBttHolder == null) {
        break missingId;
      }

      id = R.id.cancel_btt;
      MaterialButton cancelBtt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtt == null) {
        break missingId;
      }

      id = R.id.nginx_text_input;
      EditText nginxTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nginxTextInput == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type fails with a
      // ClassCastException rather than the missing-view error.
      return new BottomInputDialogBinding((LinearLayout) rootView, applyBtt, applyBttHolder,
          cancelBtt, nginxTextInput, text1);
    }
    // getResourceName gives the full resource name, for example me.mystream.project:id/cancel_btt,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
