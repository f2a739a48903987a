/*
 * Zero-argument Kotlin function that runs one of three setup-screen actions on its fragment,
 * chosen by kind. Kinds 0 and 1 cast the fragment to FragmentSetupLogin: kind 0 returns Unit, and
 * kind 1 returns whatever setupButtons yields. Any other kind casts the fragment to FragmentSetup
 * and returns its lazyValue.
 */
package me.mystream.project.ui.setup;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetupFunction0 implements Function0 {
  public final int kind;

  /**
   * Held as the common Fragment type so one class can serve both fragment types; the cast in
   * invoke must match the kind, or it throws ClassCastException.
   */
  public final Fragment fragment;

  public SetupFunction0(Fragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    Object result;
    switch (this.kind) {
      case 0:
        FragmentSetupLogin.onReloginFailed((FragmentSetupLogin) this.fragment);
        result = Unit.INSTANCE;
        break;
      case 1:
        result = FragmentSetupLogin.setupButtons((FragmentSetupLogin) this.fragment);
        break;
      default:
        result = FragmentSetup.lazyValue((FragmentSetup) this.fragment);
        break;
    }
    return result;
  }
}
