/*
 * Binds the views of the fragment_setup_login layout to typed fields; its root is a
 * CoordinatorLayout rather than a LinearLayout. The inflate overloads create the tree and pass it
 * to bind. bind finds nine children by id in a fixed order and throws a NullPointerException
 * naming the first absent one. Only after all nine are found is the root cast, and it is kept
 * twice, as rootView and as setupRoot. getRoot returns the CoordinatorLayout type, so callers need
 * no cast.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class FragmentSetupLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView accountExist;

  @NonNull
  public final Button continueLogin;

  @NonNull
  public final LinearLayout loginFacebook;

  @NonNull
  public final LinearLayout loginGoogle;

  @NonNull
  public final NestedScrollView loginLayout;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ImageView settingsProfilePic;

  @NonNull
  public final TextView settingsProfileText;

  @NonNull
  public final TextView settingsProfileUid;

  /**
   * Same object as rootView; it comes from casting the root in bind, not from a lookup.
   */
  @NonNull
  public final CoordinatorLayout setupRoot;

  /**
   * Parameters come in same-type pairs: two NestedScrollViews, two Buttons, two LinearLayouts and
   * two TextViews, so arguments passed out of order would still compile.
   */
  private FragmentSetupLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView accountExist, @NonNull Button continueLogin,
      @NonNull LinearLayout loginFacebook, @NonNull LinearLayout loginGoogle,
      @NonNull NestedScrollView loginLayout, @NonNull Button logoutButton,
      @NonNull ImageView settingsProfilePic, @NonNull TextView settingsProfileText,
      @NonNull TextView settingsProfileUid, @NonNull CoordinatorLayout setupRoot) {
    this.rootView = rootView;
    this.accountExist = accountExist;
    this.continueLogin = continueLogin;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.loginLayout = loginLayout;
    this.logoutButton = logoutButton;
    this.settingsProfilePic = settingsProfilePic;
    this.settingsProfileText = settingsProfileText;
    this.settingsProfileUid = settingsProfileUid;
    this.setupRoot = setupRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params the XML sets on the root are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setup_login, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order below; if login_layout and logout_button are both absent, the
    // exception names login_layout alone.
    missingId: {
      id = R.id.account_exist;
      NestedScrollView accountExist = ViewBindings.findChildViewById(rootView, id);
      if (accountExist == null) {
        break missingId;
      }

      id = R.id.continue_login;
      Button continueLogin = ViewBindings.findChildViewById(rootView, id);
      if (continueLogin == null) {
        break missingId;
      }

      id = R.id.login_facebook;
      LinearLayout loginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.login_google;
      LinearLayout loginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.login_layout;
      NestedScrollView loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.settings_profile_pic;
      ImageView settingsProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfilePic == null) {
        break missingId;
      }

      id = R.id.settings_profile_text;
      TextView settingsProfileText = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileText == null) {
        break missingId;
      }

      id = R.id.settings_profile_uid;
      TextView settingsProfileUid = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileUid == null) {
        break missingId;
      }

      // Cast because the child lookup does not search the root itself; a root of another type
      // throws ClassCastException here.
      CoordinatorLayout setupRoot = (CoordinatorLayout) rootView;

      return new FragmentSetupLoginBinding((CoordinatorLayout) rootView, accountExist,
          continueLogin, loginFacebook, loginGoogle, loginLayout, logoutButton, settingsProfilePic,
          settingsProfileText, settingsProfileUid, setupRoot);
    }
    // Reached only through a break, with id still holding the failed lookup's value; a missing
    // settings_profile_uid yields a message ending in id/settings_profile_uid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
