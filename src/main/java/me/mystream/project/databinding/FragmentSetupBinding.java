/*
 * Binds the views of the fragment_setup layout: a LinearLayout root, a LinearLayout, a
 * MaterialButton and a FragmentContainerView. bind finds the three children by id in a fixed order
 * and throws a NullPointerException naming the first one that is absent. It then casts the root,
 * keeping it as both rootView and setupRoot. The inflate overloads only create the tree and pass
 * it to bind.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

public final class FragmentSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyBttHolder;

  @NonNull
  public final MaterialButton nextBtt;

  @NonNull
  public final FragmentContainerView setupHostFragment;

  /**
   * Same object as rootView; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout setupRoot;

  private FragmentSetupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyBttHolder, @NonNull MaterialButton nextBtt,
      @NonNull FragmentContainerView setupHostFragment, @NonNull LinearLayout setupRoot) {
    this.rootView = rootView;
    this.applyBttHolder = applyBttHolder;
    this.nextBtt = nextBtt;
    this.setupHostFragment = setupHostFragment;
    this.setupRoot = setupRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params here, even though attaching is done
    // separately below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.apply_btt_holder;
      LinearLayout applyBttHolder = ViewBindings.findChildViewById(rootView, id);
      if (applyBttHolder == null) {
        break missingId;
      }

      id = R.id.next_btt;
      MaterialButton nextBtt = ViewBindings.findChildViewById(rootView, id);
      if (nextBtt == null) {
        break missingId;
      }

      id = R.id.setup_host_fragment;
      // A view with this id but of another type throws ClassCastException on assignment instead of
      // being reported missing.
      FragmentContainerView setupHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (setupHostFragment == null) {
        break missingId;
      }

      // The child lookup does not search the root itself, so the root is taken by cast; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout setupRoot = (LinearLayout) rootView;

      return new FragmentSetupBinding((LinearLayout) rootView, applyBttHolder, nextBtt,
          setupHostFragment, setupRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
