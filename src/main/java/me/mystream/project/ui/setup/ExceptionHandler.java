/*
 * Adapts a one-argument Kotlin function to the login fragment's failure handler: the argument is
 * cast to Exception, passed along with the held fragment, and Unit is returned.
 */
package me.mystream.project.ui.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExceptionHandler implements Function1 {
  public final FragmentSetupLogin fragment;

  public ExceptionHandler(FragmentSetupLogin fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object o) {
    FragmentSetupLogin fragment;
    fragment = this.fragment;
    // An argument that is not an Exception throws ClassCastException here, before the fragment's
    // handler runs.
    FragmentSetupLogin.onLoginFailed((Exception) o, fragment);
    return Unit.INSTANCE;
  }
}
