/*
 * Click listener that forwards a tap to the login fragment's Google sign-in handler, passing the
 * fragment, the view binding captured at construction and the clicked view.
 */
package me.mystream.project.ui.setup;

import android.view.View;

import me.mystream.project.databinding.FragmentSetupLoginBinding;

public final class LoginClickListener implements View.OnClickListener {
  public final FragmentSetupLogin fragment;

  public final FragmentSetupLoginBinding binding;

  public LoginClickListener(FragmentSetupLoginBinding binding, FragmentSetupLogin fragment) {
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    FragmentSetupLogin.onLoginGoogleClick(fragment, binding, view);
  }
}
