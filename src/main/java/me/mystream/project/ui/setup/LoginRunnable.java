/*
 * Runnable that performs one UI action on the login fragment, chosen by the kind code fixed at
 * construction, so posting it defers that action. Codes 0 to 5 each map to one action, and every
 * other value falls through to the first unexpected-error display.
 */
package me.mystream.project.ui.setup;

public final class LoginRunnable implements Runnable {
  public final int kind;

  public final FragmentSetupLogin fragment;

  public LoginRunnable(FragmentSetupLogin login, int kind) {
    this.kind = kind;
    this.fragment = login;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        FragmentSetupLogin.startLoading(this.fragment);
        break;
      case 1:
        FragmentSetupLogin.stopLoading(this.fragment);
        break;
      case 2:
        FragmentSetupLogin.hideOverlay(this.fragment);
        break;
      case 3:
        FragmentSetupLogin.showLoginCancelled(this.fragment);
        break;
      case 4:
        FragmentSetupLogin.showNotSupported(this.fragment);
        break;
      case 5:
        FragmentSetupLogin.showUnexpectedErrorTwo(this.fragment);
        break;
      default:
        // Any kind outside 0 to 5, including negative values, lands here rather than being
        // rejected.
        FragmentSetupLogin.showUnexpectedErrorOne(this.fragment);
        break;
    }
  }
}
