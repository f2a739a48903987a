/*
 * Audio focus listener that hands every focus change code, unchanged, to
 * AppUtils.onAudioFocusChanged.
 */
package me.mystream.project.utils;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
  @Override
  public final void onAudioFocusChange(int focusChange) {
    AppUtils.onAudioFocusChanged(focusChange);
  }
}
