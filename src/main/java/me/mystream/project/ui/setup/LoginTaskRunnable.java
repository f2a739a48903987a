/*
 * Runnable that carries one untyped value to a login fragment callback. The kind chooses both the
 * callback and the type the value is cast to: a coroutine scope, a Google auth result, the view
 * binding, an exception or a message string. A value of the wrong type for its kind fails with
 * ClassCastException only when run executes, not at construction.
 */
package me.mystream.project.ui.setup;

import kotlinx.coroutines.CoroutineScope;

import me.mystream.project.core.network.gms.Firebase;
import me.mystream.project.databinding.FragmentSetupLoginBinding;

public final class LoginTaskRunnable implements Runnable {
  public final int kind;

  public final Object value;

  public final FragmentSetupLogin fragment;

  public LoginTaskRunnable(Object value, FragmentSetupLogin fragment, int kind) {
    this.kind = kind;
    this.value = value;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        FragmentSetupLogin.onScopeReady((CoroutineScope) this.value, this.fragment);
        break;
      case 1:
        {
          Firebase.GoogleAuth auth = (Firebase.GoogleAuth) this.value;
          FragmentSetupLogin.onGoogleAuthResult(this.fragment, auth);
          break;
        }
      case 2:
        FragmentSetupLogin.hideOverlayAsync((FragmentSetupLoginBinding) this.value, this.fragment);
        break;
      case 3:
        FragmentSetupLogin.showErrorPopup((Exception) this.value, this.fragment);
        break;
      // Every kind other than 0 to 3 treats the value as a String. A null value reaches the
      // handler as null, because casting null never fails.
      default:
        {
          String message = (String) this.value;
          FragmentSetupLogin.showErrorMessage(this.fragment, message);
          break;
        }
    }
  }

  /**
   * Sets the same three fields as the other constructor but takes the fragment first, so both
   * constructors leave the object in the same state.
   */
  public LoginTaskRunnable(FragmentSetupLogin fragment, Object value, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.value = value;
  }
}
