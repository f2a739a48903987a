/*
 * Preference click listener that picks one of three handlers by a numeric kind and returns that
 * handler's Boolean result as the click outcome. The first constructor takes any kind with a
 * fragment as subject. The second fixes kind 1 for the volume dialog. Fields are stored untyped
 * and cast per kind in onPreferenceClick.
 */
package me.mystream.project.ui.preferences

import android.content.SharedPreferences

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen

import kotlin.jvm.internal.Ref

class PreferencesPreferenceClickListener : Preference.OnPreferenceClickListener {
   val kind : Int
   val subject : Any?
   val argument : Any?
   val preferences : SharedPreferences

   constructor(
      preferences: SharedPreferences,
      subject: PreferenceFragmentCompat,
      argument: Preference,
      kind: Int
   ){
      this.kind = kind
      this.preferences = preferences
      this.subject = subject
      this.argument = argument
   }

   constructor(
      subject: PreferenceScreen,
      argument: Ref.FloatRef,
      preferences: SharedPreferences
   ){
      this.kind = 1
      this.subject = subject
      this.argument = argument
      this.preferences =  preferences
   }

   override fun onPreferenceClick(preference: Preference): Boolean {
      return when(kind){
         // The first constructor types subject as PreferenceFragmentCompat, so this cast succeeds
         // only when the passed fragment is a PreferencesDecoder.
         0 -> {
            val decoder = this.subject as PreferencesDecoder
            val decoderPreference = this.argument as Preference
            PreferencesDecoder.onDecoderPriorityClicked(
               this.preferences,
               decoder, decoderPreference, preference
            )
         }
         1 -> {
            val screen = this.subject as PreferenceScreen
            val floatRef = this.argument as Ref.FloatRef
            PreferencesPlayer.showVolumeDialog(
               screen, floatRef,
               this.preferences, preference
            )
         }
         else -> {
            val player = this.subject as PreferencesPlayer
            val screen = this.argument as PreferenceScreen
            PreferencesPlayer.showPlayerLanguageDialog(
               this.preferences,
               player, screen, preference
            )
         }
      }
   }
}
