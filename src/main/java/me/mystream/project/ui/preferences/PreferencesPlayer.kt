/*
 * Builds the player settings screen from an XML resource and hooks each player preference up so
 * that taps open dialogs and choices are written straight to the default SharedPreferences.
 * onCreatePreferences reads each stored value once to set summaries and switch states. It then
 * passes the SharedPreferences, the preference and this fragment to listener objects, while the
 * companion methods show slider or single-choice dialogs and save on confirm. Slider dialogs keep
 * the chosen value either in the SeekBar itself or in a Ref.FloatRef that the slider callback and
 * the Done handler share. Single-choice dialogs store the picked list position as an enum ordinal,
 * so each stored int must stay a valid index into that enum's entries. Every Cancel button only
 * dismisses its dialog, leaving stored values as they were.
 */
package me.mystream.project.ui.preferences

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import me.mystream.project.R
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.model.Resume
import me.mystream.project.core.model.ScreenOrientation
import me.mystream.project.core.model.toUIString
import me.mystream.project.core.network.Network
import me.mystream.project.features.player.extensions.toUIString
import me.mystream.project.ui.APIHolder
import me.mystream.project.ui.CustomSwitchPreference
import me.mystream.project.ui.comments.PlaybackHelpers
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ProjectUtils.getURex
import me.mystream.project.utils.ProjectUtils.unc
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.core.model.DoubleTapGesture
import me.mystream.project.core.model.FastSeek

/**
 * Holds no fields of its own; all state lives in SharedPreferences, in the preference objects and
 * in the values captured by the listeners created in onCreatePreferences.
 */
class PreferencesPlayer : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        UIHelper.hideKeyboard(this)
        // Must run before any findPreference call below, because those look up preferences
        // inflated from this resource; each lookup is null-checked, so a key missing from the XML
        // just leaves that row without a handler.
        setPreferencesFromResource(R.xml.preferences_player, rootKey)
        // Every read and write on this screen goes through this one default SharedPreferences
        // instance, which the listeners and companion methods receive as an argument.
        val settingsManager = PreferenceManager.getDefaultSharedPreferences(requireContext())

        val seekIncrement =
            preferenceScreen.findPreference<PreferenceScreen>("player_seek_increment_key")
        if (seekIncrement != null) {
            // Defaults to 10 when nothing is stored; a stored 15, for example, gives a summary
            // formatted from player_seconds with 15.
            val currentIncrement = settingsManager.getInt("player_seek_increment_key", 10)
            seekIncrement.summary = String.format(getString(R.string.player_seconds),
                currentIncrement)
            // currentIncrement is read once here for the summary. The dialog reads the stored
            // value again each time it opens.
            seekIncrement.onPreferenceClickListener =
                PreferencesPlayerScreenClickListener(seekIncrement, currentIncrement, this, settingsManager, 0)
        }

        val doubleTapPref =
            preferenceScreen.findPreference<CustomSwitchPreference>("player_gesture_double_tap_key")
        if (doubleTapPref != null) {
            // The switch shows on unless the stored gesture value is 3, so with nothing stored the
            // default 2 leaves it on.
            doubleTapPref.isChecked =
                settingsManager.getInt("player_gesture_double_tap", 2) != 3
            // Tapping the row opens a chooser, while toggling the switch writes one of two fixed
            // values; both paths write the same key player_gesture_double_tap.
            doubleTapPref.setSwitchClickListener(object : CustomSwitchPreference.CustomSwitchListener {
                override fun onClick(view: View?) {
                    // Read again at each tap so the chooser preselects the latest stored value;
                    // that int becomes the checked index into items, so it has to be within the
                    // range of DoubleTapGesture.entries.
                    val type = settingsManager.getInt("player_gesture_double_tap", 2)
                    // Items follow the order of DoubleTapGesture.entries, so a list position
                    // equals the enum ordinal.
                    val items =
                        DoubleTapGesture.entries.map { getString(it.toUIString()) }.toTypedArray()

                    val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.player_double_tap)
                    // The dialog has only a Cancel button, so the only handler for a picked item
                    // is the PreferencesDialogListener built with mode 1.
                    builder.setSingleChoiceItems(items,
                        type,
                        PreferencesDialogListener(settingsManager, 1))
                        .setNegativeButton(
                            R.string.cancel,
                            { dialog, which -> dismissDialog(dialog, which) }
                        )
                        .create().show()
                }

                override fun onCheckedChanged(buttonView: SwitchCompat, isChecked: Boolean) {
                    // On writes 2 and off writes 3, matching the != 3 test used above to set the
                    // switch when the screen opens.
                    if (isChecked) {
                        settingsManager.edit().putInt("player_gesture_double_tap", 2).apply()
                    } else {
                        settingsManager.edit().putInt("player_gesture_double_tap", 3).apply()
                    }
                }
            })
        }

        val longPressPref =
            preferenceScreen.findPreference<CustomSwitchPreference>("player_gesture_long_press_key")
        if (longPressPref != null) {
            // A mutable box lets the slider callback and the Done handler, both lambdas created
            // later, share and update one float.
            val speed = Ref.FloatRef()
            // Defaults to 2.0 when nothing is stored; here the value only feeds the summary until
            // a dialog opens.
            speed.element =
                settingsManager.getFloat("player_gesture_long_press_value_key", 2.0F)

            longPressPref.summary = String.format(getString(R.string.player_long_press_gesture_desc),
                speed.element)

            longPressPref.setSwitchClickListener(object : CustomSwitchPreference.CustomSwitchListener {
                override fun onClick(view: View?) {
                    // A fresh slider view and dialog are built on each tap, so nothing carries
                    // over from an earlier dialog except what was saved.
                    val sliderView = LayoutInflater.from(longPressPref.context)
                        .inflate(R.layout.dialog_slider, null)
                    val slider = sliderView.findViewById<SeekBar>(R.id.slider)
                    val textView: TextView = sliderView.findViewById(R.id.textView)

                    // setMinTwo is called only on API 26 (O) and above; on older versions the
                    // slider's minimum is left unchanged here.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        PlaybackHelpers.setMinTwo(slider)
                    }
                    // Progress counts tenths of the speed, so a max of 40 allows speeds up to 4.0.
                    slider.max = 40
                    // Re-read on each open so a value that was moved and then cancelled in an
                    // earlier dialog is replaced by the stored one.
                    speed.element =
                        settingsManager.getFloat("player_gesture_long_press_value_key", 2.0F)
                    // A stored 2.5 gives progress 25, for example; toInt truncates, so anything
                    // finer than a tenth is dropped.
                    slider.progress = (speed.element * 10).toInt()
                    textView.text = speed.element.toString();
                    // Done saves speed.element, which holds the last slider position rather than
                    // the stored value.
                    val alertDialog = MaterialAlertDialogBuilder(longPressPref.context)
                        .setTitle(R.string.player_long_press_gesture)
                        .setView(sliderView)
                        .setPositiveButton(R.string.player_done,
                            { dialog, which ->
                                saveLongPressSpeed(settingsManager,
                                    speed,
                                    longPressPref,
                                    this@PreferencesPlayer,
                                    dialog,
                                    which)
                            })
                        .setNegativeButton(R.string.cancel,
                            { dialog, which -> dismissDialog(dialog, which) })
                        .create()

                    // Attached after progress is set above, so that initial setting does not run
                    // this callback and speed.element only changes once the slider moves.
                    slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seek: SeekBar?, process: Int, fromUser: Boolean) {
                            // The slider moves in steps of 0.1
                            val value = (process / 10.0).toFloat()
                            speed.element = value
                            textView.text = value.toString()
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                    })
                    alertDialog.show()
                }

                // The switch state is saved under the preference's own key, separate from the
                // speed stored under player_gesture_long_press_value_key.
                override fun onCheckedChanged(buttonView: SwitchCompat, isChecked: Boolean) {
                    settingsManager.edit().putBoolean("player_gesture_long_press_key", isChecked)
                        .apply()
                }
            })
        }

        val resume = preferenceScreen.findPreference<PreferenceScreen>("player_resume_video_key")
        if (resume != null) {
            // The same listener class is also given to the picture-in-picture switch below.
            resume.onPreferenceClickListener = PreferencesPlayerListener(settingsManager, this)
        }

        val pref = preferenceScreen.findPreference<PreferenceScreen>("player_playback_speed_key")
        if (pref != null) {
            // A separate box from the long-press one, so the two sliders never share a value.
            val speed = Ref.FloatRef()
            // Defaults to 1.0, and the summary shows the plain float text, such as 1.0.
            speed.element = settingsManager.getFloat("player_playback_speed_key", 1f)
            pref.summary = speed.element.toString()
            pref.onPreferenceClickListener = PreferencesPreferenceClickListener(pref, speed, settingsManager)
        }

        val fastSeek =
            preferenceScreen.findPreference<CustomSwitchPreference>("player_fast_seek_key")
        if (fastSeek != null) {
            // The switch shows on for any stored value other than 2, so the default 2 leaves it
            // off.
            fastSeek.isChecked =
                settingsManager.getInt("player_fast_seek", 2) != 2
            fastSeek.setSwitchClickListener(object : CustomSwitchPreference.CustomSwitchListener {
                override fun onClick(view: View?) {
                    // Read again at each tap; used as the checked index, so it has to be within
                    // the range of FastSeek.entries.
                    val type = settingsManager.getInt("player_fast_seek", 2)
                    val items = FastSeek.entries.map { getString(it.toUIString()) }.toTypedArray()

                    val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.player_fast_seek)
                    // Unlike the double-tap chooser, a pick here is saved at once by saveFastSeek,
                    // which also updates the switch.
                    builder.setSingleChoiceItems(items,
                        type,
                        { dialog, which -> saveFastSeek(settingsManager, fastSeek, dialog, which) })
                        .setNegativeButton(R.string.cancel,
                            { dialog, which -> dismissDialog(dialog, which) })
                        .create().show()
                }

                override fun onCheckedChanged(buttonView: SwitchCompat, isChecked: Boolean) {
                    // On stores 0 and off stores 2, and a boolean copy goes under
                    // player_fast_seek_key; the two are written in separate edits.
                    if (isChecked) {
                        settingsManager.edit().putInt("player_fast_seek", 0).apply()
                    } else {
                        settingsManager.edit().putInt("player_fast_seek", 2).apply()
                    }
                    settingsManager.edit().putBoolean("player_fast_seek_key", isChecked).apply()
                }
            })
        }

        val swRemember =
            preferenceScreen.findPreference<SwitchPreference>("player_remember_brightness")
        if (swRemember != null) {
            swRemember.onPreferenceChangeListener = PreferencesUiListener(settingsManager)
        }

        val swPip = preferenceScreen.findPreference<SwitchPreference>("player_pip_settings_key")
        if (swPip != null) {
            val uRex = Network.serverInfo.getURex()
            // An empty id is used when no account is returned.
            val id = UserData.getAccount()?.id ?: ""
            // Picture-in-picture needs a valid, unexpired subscription
            if (!Network.ServerInfo(uRex, id) || Network.subsex <= APIHolder.unixTimeMS) {
                // Only disables the switch; its stored value is left as it is.
                swPip.isEnabled = false
            }
            swPip.onPreferenceChangeListener = PreferencesPlayerListener(settingsManager, this)
        }

        val controllerTime =
            preferenceScreen.findPreference<PreferenceScreen>("player_controller_timeout_key")
        if (controllerTime != null) {
            // Defaults to 5 seconds when nothing is stored.
            val currentTime = settingsManager.getInt("player_controller_timeout_key", 5)
            controllerTime.summary = String.format(getString(R.string.player_seconds),
                currentTime)
            controllerTime.onPreferenceClickListener =
                PreferencesPlayerScreenClickListener(controllerTime, currentTime, this, settingsManager, 1)
        }

        val screenRotation =
            preferenceScreen.findPreference<PreferenceScreen>("player_screen_orientation_key")
        if (screenRotation != null) {
            // Defaults to 0 and indexes ScreenOrientation.entries directly, so a stored value
            // outside that range throws here when the screen is built.
            val type = settingsManager.getInt("player_screen_orientation_key", 0)
            screenRotation.summary = getString(ScreenOrientation.entries[type].toUIString())
            screenRotation.onPreferenceClickListener =
                PreferencesPreferenceClickListener(settingsManager, this, screenRotation, 2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title is set only once the view exists.
        PreferencesUtils.setUpToolbar(this, R.string.player_player_name)
    }

    companion object {
        @JvmStatic
        fun onSeekValueClick(
            seekIncrement: PreferenceScreen,
            currentIncrement: Int,
            fragment: PreferencesPlayer,
            settingsManager: SharedPreferences,
            clickedPref: Preference
        ): Boolean {
            val sliderView = LayoutInflater.from(seekIncrement.context)
                .inflate(R.layout.dialog_slider, null)
            val slider = sliderView.findViewById<SeekBar>(R.id.slider)
            val textView = sliderView.findViewById<TextView>(R.id.textView)
            // setMinOne is applied only on API 26 (O) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PlaybackHelpers.setMinOne(slider)
            }
            slider.max = 60
            // The stored value wins, and currentIncrement, read when the screen was built, is only
            // the fallback, so a change saved since then still shows.
            val storedIncrement = settingsManager.getInt("player_seek_increment_key", currentIncrement)
            // Progress equals seconds directly, with no scaling.
            slider.progress = storedIncrement
            textView.text = String.format(fragment.resources.getString(R.string.player_seconds),
                storedIncrement)
            val alertDialog = MaterialAlertDialogBuilder(seekIncrement.context)
                .setTitle(R.string.player_seek_increment)
                .setView(sliderView)
                .setPositiveButton(R.string.player_done,
                    PreferencesPlayerDialogListener(settingsManager, slider, seekIncrement, fragment, 0))
                .setNegativeButton(R.string.cancel,
                    { dialog, which -> onDialogPositiveClick(dialog, which) })
                .create()

            // Only the label follows the slider; the value itself stays in slider.progress for
            // Done, so no separate holder is needed.
            slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seek: SeekBar?, value: Int, fromUser: Boolean) {
                    textView.text = String.format(fragment.resources.getString(R.string.player_seconds),
                        value)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            alertDialog.show()
            return true
        }

        @JvmStatic
        fun onPlayerPreferenceClick(
            settingsManager: SharedPreferences,
            fragment: PreferencesPlayer,
            clickedPref: Preference
        ): Boolean {
            val currentIncrement = settingsManager.getInt("player_resume_video_key", 0)
            val items = Resume.entries.map { fragment.getString(it.toUIString()) }.toTypedArray()

            val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.player_resume)
            builder.setSingleChoiceItems(items, currentIncrement,
                PreferencesDialogListener(settingsManager, 0))
                .setNegativeButton(R.string.cancel,
                    { dialog, which -> onDialogNeutralClick(dialog, which) })
                .create().show()
            return true
        }

        @JvmStatic
        fun showVolumeDialog(
            speedPref: PreferenceScreen, speed: Ref.FloatRef, settingsManager: SharedPreferences,
            clickedPref: Preference
        ): Boolean {
            val sliderView = LayoutInflater.from(speedPref.context)
                .inflate(R.layout.dialog_slider, null)
            val slider = sliderView.findViewById<SeekBar>(R.id.slider)
            val textView: TextView = sliderView.findViewById(R.id.textView)

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                PlaybackHelpers.setMinTwo(slider)
            }
            slider.max = 40
            // Re-read on each open so an earlier cancelled move does not linger in the box.
            speed.element = settingsManager.getFloat("player_playback_speed_key", 1f)
            // A stored 1.25, for example, gives progress 12 because toInt truncates.
            slider.progress = (speed.element * 10).toInt()
            textView.text = speed.element.toString();
            val alertDialog = MaterialAlertDialogBuilder(speedPref.context)
                .setTitle(R.string.player_default_playback_speed)
                .setView(sliderView)
                .setPositiveButton(R.string.player_done,
                    PreferencesDialogClickListener(settingsManager, speed, speedPref, 2))
                .setNegativeButton(R.string.cancel,
                    { dialog, which -> onDialogItemClick(dialog, which) })
                .create()

            // Keeps speed.element in step with the slider, so Done saves the last position.
            slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seek: SeekBar?, process: Int, fromUser: Boolean) {
                    // The slider moves in steps of 0.1
                    val value = (process / 10.0).toFloat()
                    speed.element = value
                    textView.text = value.toString()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            alertDialog.show()
            return true
        }

        @JvmStatic
        fun onPlayerOptionChange(
            settingsManager: SharedPreferences,
            swRemember: Preference,
            newValue: Any?
        ): Boolean {
            val boolValue = newValue as Boolean
            val editor: SharedPreferences.Editor = settingsManager.edit()
            editor.putBoolean("player_remember_brightness", boolValue).apply()
            return true
        }

        @JvmStatic
        fun onPlayerPreferenceChange(
            settingsManager: SharedPreferences,
            fragment: PreferencesPlayer,
            swPip: Preference,
            newValue: Any?,
        ): Boolean {
            val uRex = Network.serverInfo.getURex()
            val id = UserData.getAccount()?.id ?: ""
            if (!Network.ServerInfo(uRex, id) || Network.subsex <= APIHolder.unixTimeMS) {
                // The title and message are escaped strings turned into text by unc().
                UIHelper.alertPopup(
                    fragment.requireContext(),
                    "\\u0046\\u0069\\u0074\\u0075\\u0072\\u0020\\u0050\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d".unc(),
                    "\\u0046\\u0069\\u0074\\u0075\\u0072\\u0020\\u0069\\u006e\\u0069\\u0020\\u006b\\u0068\\u0075\\u0073\\u0075\\u0073\\u0020\\u006d\\u0065\\u006d\\u0062\\u0065\\u0072\\u0020\\u0050\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d".unc()
                )
                return false
            }
            val boolValue = newValue as Boolean
            val editor: SharedPreferences.Editor = settingsManager.edit()
            editor.putBoolean("player_pip_settings_key", boolValue).apply()
            return true
        }

        @JvmStatic
        fun onSeekResetClick(
            controllerTime: PreferenceScreen, currentTime: Int,
            fragment: PreferencesPlayer, settingsManager: SharedPreferences,
            clickedPref: Preference
        ): Boolean {
            val sliderView = LayoutInflater.from(controllerTime.context)
                .inflate(R.layout.dialog_slider, null)
            val slider = sliderView.findViewById<SeekBar>(R.id.slider)
            val textView = sliderView.findViewById<TextView>(R.id.textView)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PlaybackHelpers.setMinOne(slider)
            }
            slider.max = 60
            val storedTime = settingsManager.getInt("player_controller_timeout_key", currentTime)
            slider.progress = storedTime
            textView.text = String.format(fragment.resources.getString(R.string.player_seconds),
                storedTime)
            val alertDialog = MaterialAlertDialogBuilder(controllerTime.context)
                .setTitle(R.string.player_controller_timeout)
                .setView(sliderView)
                .setPositiveButton(R.string.player_done,
                    PreferencesPlayerDialogListener(settingsManager, slider, controllerTime, fragment, 1))
                .setNegativeButton(R.string.cancel,
                    { dialog, which -> onDialogNegativeClick(dialog, which) })
                .create()

            slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seek: SeekBar?, value: Int, fromUser: Boolean) {
                    textView.text = String.format(fragment.resources.getString(R.string.player_seconds),
                        value)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            alertDialog.show()
            return true
        }

        @JvmStatic
        fun showPlayerLanguageDialog(
            settingsManager: SharedPreferences,
            fragment: PreferencesPlayer, screenRotation: PreferenceScreen, clickedPref: Preference
        ): Boolean {
            val currentIncrement = settingsManager.getInt("player_screen_orientation_key", 0)
            val items = ScreenOrientation.entries.map { fragment.getString(it.toUIString()) }.toTypedArray()

            val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(screenRotation.title)
            builder.setSingleChoiceItems(items,
                currentIncrement,
                PreferencesDialogClickListener(settingsManager, screenRotation, fragment, 1))
                .setNegativeButton(R.string.cancel,
                    { dialog, which -> onDialogDismissClick(dialog, which) })
                .create().show()
            return true
        }


        @JvmStatic
        fun onSeekDialogConfirm(settingsManager: SharedPreferences,
                                      slider: SeekBar,
                                      seekIncrement: PreferenceScreen,
                                      fragment: PreferencesPlayer,
                                      dialog: DialogInterface,
                                      which: Int) {
            settingsManager.edit().putInt("player_seek_increment_key", slider.progress).apply()
            seekIncrement.summary = String.format(fragment.getString(R.string.player_seconds),
                slider.progress)
            dialog.dismiss()
        }

        @JvmStatic
        fun onSeekDialogReset(settingsManager: SharedPreferences,
                                          slider: SeekBar,
                                          controllerTime: PreferenceScreen,
                                          fragment: PreferencesPlayer,
                                          dialog: DialogInterface,
                                          which: Int) {
            settingsManager.edit().putInt("player_controller_timeout_key", slider.progress).apply()
            controllerTime.summary = String.format(fragment.getString(R.string.player_seconds),
                slider.progress)
            dialog.dismiss()
        }

        @JvmStatic
        fun onPlayerResetConfirmed(settingsManager: SharedPreferences,
                               dialog: DialogInterface,
                               which: Int) {
            val resume = Resume.entries[which]
            settingsManager.edit().putInt("player_resume_video_key", resume.ordinal).apply()
            dialog.dismiss()
        }

        @JvmStatic
        fun savePlayerVolume(settingsManager: SharedPreferences,
                                      speed: Ref.FloatRef,
                                      pref: PreferenceScreen,
                                      dialog: DialogInterface,
                                      which: Int) {
            settingsManager.edit().putFloat("player_playback_speed_key", speed.element).apply()
            pref.summary = speed.element.toString()
            dialog.dismiss()
        }

        @JvmStatic
        fun selectPlayerLanguage(settingsManager: SharedPreferences,
                                          screenRotation: PreferenceScreen,
                                          fragment: PreferencesPlayer,
                                          dialog: DialogInterface,
                                          which: Int) {
            val resume = ScreenOrientation.entries[which]
            settingsManager.edit().putInt("player_screen_orientation_key", resume.ordinal).apply()
            screenRotation.summary = fragment.getString(resume.toUIString())
            dialog.dismiss()
        }

        @JvmStatic
        fun saveDoubleTapGesture(settingsManager: SharedPreferences,
                                         dialog: DialogInterface,
                                         which: Int) {
            val type = DoubleTapGesture.entries[which]
            settingsManager.edit().putInt("player_gesture_double_tap", type.ordinal).apply()
            dialog.dismiss()
        }

        @JvmStatic
        fun saveFastSeek(settingsManager: SharedPreferences,
                                 fastSeek: CustomSwitchPreference,
                                 dialog: DialogInterface,
                                 which: Int) {
            val type = FastSeek.entries[which]
            settingsManager.edit().putInt("player_fast_seek", type.ordinal).apply()
            fastSeek.isChecked = type.ordinal == 0 || type.ordinal == 1
            dialog.dismiss()
        }

        @JvmStatic
        fun saveLongPressSpeed(settingsManager: SharedPreferences,
                                       speed: Ref.FloatRef,
                                       longPressPref: CustomSwitchPreference,
                                       fragment: PreferencesPlayer,
                                       dialog: DialogInterface,
                                       which: Int) {
            settingsManager.edit().putFloat("player_gesture_long_press_value_key", speed.element)
                .apply()
            longPressPref.summary = String.format(fragment.getString(R.string.player_long_press_gesture_desc),
                speed.element)
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogPositiveClick(dialog: DialogInterface, which: Int) = dismissDialog(dialog, which)

        @JvmStatic
        fun onDialogNegativeClick(dialog: DialogInterface, which: Int) = dismissDialog(dialog, which)

        @JvmStatic
        fun onDialogNeutralClick(dialog: DialogInterface, which: Int) = dismissDialog(dialog, which)

        @JvmStatic
        fun onDialogItemClick(dialog: DialogInterface, which: Int) = dismissDialog(dialog, which)

        @JvmStatic
        fun onDialogDismissClick(dialog: DialogInterface, which: Int) = dismissDialog(dialog, which)

        @JvmStatic
        fun dismissDialog(
            dialog: DialogInterface,
            which: Int
        ) {
            dialog.dismiss()
        }
    }
}
