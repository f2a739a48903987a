/*
 * Binds the fragment_setup_tos layout to typed fields. inflate builds the view tree, adds it to a
 * parent only when asked, and hands it to bind. bind finds each required child by id and throws a
 * NullPointerException naming the first one that is absent. The root view is held twice: as the
 * private root returned by getRoot and as the public setupRoot field.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class FragmentSetupTosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView legalNoticeOneTitle;

  @NonNull
  public final CoordinatorLayout setupRoot;

  private FragmentSetupTosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView legalNoticeOneTitle, @NonNull CoordinatorLayout setupRoot) {
    this.rootView = rootView;
    this.legalNoticeOneTitle = legalNoticeOneTitle;
    this.setupRoot = setupRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupTosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets parent supply layout params without
    // the inflater attaching the view. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_setup_tos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupTosBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.legal_notice_one_title;
      TextView legalNoticeOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (legalNoticeOneTitle == null) {
        break missingId;
      }

      // Taken from rootView by cast, not lookup, so it needs no id check. A root that is not a
      // CoordinatorLayout throws ClassCastException.
      CoordinatorLayout setupRoot = (CoordinatorLayout) rootView;

      return new FragmentSetupTosBinding((CoordinatorLayout) rootView, legalNoticeOneTitle,
          setupRoot
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
