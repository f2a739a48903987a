/*
 * Dialog button listener that dispatches on a numeric kind to one of five preference handlers.
 * Subject and argument are stored untyped and cast in onClick according to kind, so the caller
 * must pass objects that match the kind or the cast throws ClassCastException. The general
 * constructor accepts any kind. The second fixes kind 3 for subtitle encoding selection, with a
 * string list and a screen. Every branch forwards the stored preferences, the dialog and the
 * clicked index.
 */
package me.mystream.project.ui.preferences

import android.content.DialogInterface
import android.content.SharedPreferences
import android.widget.SeekBar

import androidx.preference.Preference
import androidx.preference.PreferenceScreen

import kotlin.jvm.internal.Ref

class PreferencesDialogClickListener : DialogInterface.OnClickListener{
   val kind: Int
   val preferences: SharedPreferences
   val subject : Any?
   val argument : Any?

   constructor(
      preferences: SharedPreferences,
      subject: Any?,
      argument: Any?,
      kind: Int
   ){
      this.kind = kind
      this.preferences = preferences
      this.subject = subject
      this.argument = argument
   }

   constructor(
      subject: ArrayList<*>, preferences: SharedPreferences,
      argument: PreferenceScreen
   ){
      this.kind = 3
      this.subject = subject
      this.preferences = preferences
      this.argument = argument
   }

   override fun onClick(di: DialogInterface, which: Int) {
      // For example, kind 2 expects a Ref.FloatRef subject and a PreferenceScreen argument. Any
      // kind outside 0 to 3 falls to the else branch, which expects a SeekBar and saves the
      // subtitle size.
      when (kind) {
         0 -> {
            val preference = this.subject as Preference
            val decoder = this.argument as PreferencesDecoder
            PreferencesDecoder.onDecoderSelected(
               this.preferences,
               preference, decoder, di, which
            )
         }
         1 -> {
            val screen = this.subject as PreferenceScreen
            val player = this.argument as PreferencesPlayer
            PreferencesPlayer.selectPlayerLanguage(
               this.preferences,
               screen, player, di, which
            )
         }
         2 -> {
            val floatRef = this.subject as Ref.FloatRef
            val screen = this.argument as PreferenceScreen
            PreferencesPlayer.savePlayerVolume(
               this.preferences,
               floatRef, screen, di, which
            )
         }
         3 -> {
            // The constructor only checked the list as ArrayList<*>, so its element type is not
            // verified here.
            @Suppress("UNCHECKED_CAST")
            val items = this.subject as ArrayList<String>
            val screen = this.argument as PreferenceScreen
            PreferencesSubtitle.selectEncoding(
               items,
               this.preferences,
               screen, di, which
            )
         }
         else -> {
            val seekBar = this.subject as SeekBar
            val screen = this.argument as PreferenceScreen
            PreferencesSubtitle.saveSubtitleSize(
               this.preferences,
               seekBar, screen, di, which
            )
         }
      }
   }

}
