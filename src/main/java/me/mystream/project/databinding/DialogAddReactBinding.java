/*
 * Binds the dialog_add_react layout, a scrolling view with six reaction rows, the container that
 * groups them and a loading bar. Both inflate methods hand the new root to bind, which runs eight
 * lookups in a fixed order and returns an instance only if all succeed. The fields are public and
 * final, so callers read the views directly and cannot swap them for others.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class DialogAddReactBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout reactAngry;

  @NonNull
  public final LinearLayout reactHaha;

  @NonNull
  public final LinearLayout reactLike;

  @NonNull
  public final LinearLayout reactSad;

  @NonNull
  public final LinearLayout reactSuper;

  @NonNull
  public final LinearLayout reactWow;

  /**
   * Looked up last, so if it and any reaction row are missing, the error names the row instead.
   */
  @NonNull
  public final LinearLayout reactionHolder;

  /**
   * Private, so bind is the only way to build one, and each argument comes from the same root.
   */
  private DialogAddReactBinding(@NonNull ScrollView rootView, @NonNull ProgressBar loadingBar,
      @NonNull LinearLayout reactAngry, @NonNull LinearLayout reactHaha,
      @NonNull LinearLayout reactLike, @NonNull LinearLayout reactSad,
      @NonNull LinearLayout reactSuper, @NonNull LinearLayout reactWow,
      @NonNull LinearLayout reactionHolder) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.reactAngry = reactAngry;
    this.reactHaha = reactHaha;
    this.reactLike = reactLike;
    this.reactSad = reactSad;
    this.reactSuper = reactSuper;
    this.reactWow = reactWow;
    this.reactionHolder = reactionHolder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddReactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddReactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_react, parent, false);
    if (attachToParent) {
      // Adds the root to parent after inflating; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddReactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // loading_bar is checked first, the six react_ ids follow alphabetically, and
      // reaction_holder comes last; this order fixes which id is reported when more than one is
      // absent.
      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.react_angry;
      LinearLayout reactAngry = ViewBindings.findChildViewById(rootView, id);
      if (reactAngry == null) {
        break missingId;
      }

      id = R.id.react_haha;
      LinearLayout reactHaha = ViewBindings.findChildViewById(rootView, id);
      if (reactHaha == null) {
        break missingId;
      }

      id = R.id.react_like;
      LinearLayout reactLike = ViewBindings.findChildViewById(rootView, id);
      if (reactLike == null) {
        break missingId;
      }

      id = R.id.react_sad;
      LinearLayout reactSad = ViewBindings.findChildViewById(rootView, id);
      if (reactSad == null) {
        break missingId;
      }

      id = R.id.react_super;
      LinearLayout reactSuper = ViewBindings.findChildViewById(rootView, id);
      if (reactSuper == null) {
        break missingId;
      }

      id = R.id.react_wow;
      LinearLayout reactWow = ViewBindings.findChildViewById(rootView, id);
      if (reactWow == null) {
        break missingId;
      }

      id = R.id.reaction_holder;
      LinearLayout reactionHolder = ViewBindings.findChildViewById(rootView, id);
      if (reactionHolder == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other type throws ClassCastException here, after all
      // eight children were found.
      return new DialogAddReactBinding((ScrollView) rootView, loadingBar, reactAngry, reactHaha,
          reactLike, reactSad, reactSuper, reactWow, reactionHolder);
    }
    // For example, with react_sad and react_wow both missing, the block exits at react_sad, so
    // only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
