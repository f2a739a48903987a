/*
 * Builds the subtitle settings screen from an XML resource and wires each entry to a handler. The
 * preferred language, text encoding, font and size entries each open a dialog, while the
 * caption-style switch stores its state and its body opens the system captioning settings. Each
 * value is kept in the default SharedPreferences under the same key as its preference. The dialogs
 * read that value to preselect an item, and the select handlers write the new value and refresh
 * the preference summary. The companion functions are @JvmStatic and take the dialog and chosen
 * index last, matching the shape of DialogInterface click callbacks.
 */
package me.mystream.project.ui.preferences

import me.mystream.project.ui.cast.ButtonClickRouter
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.nio.charset.Charset
import me.mystream.project.R
import me.mystream.project.core.model.Font
import me.mystream.project.features.player.extensions.toFontUIName
import me.mystream.project.features.player.extensions.toUIName
import me.mystream.project.ui.CustomSwitchPreference
import me.mystream.project.ui.comments.PlaybackHelpers
import me.mystream.project.utils.LocalesHelper
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ui.UIHelper

class PreferencesSubtitle : PreferenceFragmentCompat() {

    /**
     * The XML is loaded first because every findPreference lookup below returns null until it is.
     * Each lookup is null-checked, so a key missing from the resource just skips its setup.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        UIHelper.hideKeyboard(this)
        setPreferencesFromResource(R.xml.preferences_subtitle, rootKey)
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val availableLocales = LocalesHelper.availableLocales
        // Unlike encoding, font and size, the language entry gets no summary here; only its click
        // listener is set.
        findPreference<PreferenceScreen?>("player_preferred_subtitle_lang_key")?.onPreferenceClickListener =
            PreferencesAudioSubtitleClickListener(prefs, availableLocales, 1)
        findPreference<PreferenceScreen?>("player_preferred_subtitle_enc_key")?.let {
            // Shows the stored encoding, or "Auto detect" when nothing has been chosen yet, which
            // is the same default that showEncodingDialog reads.
            it.summary = prefs.getString("player_preferred_subtitle_enc_key", "Auto detect")
            it.onPreferenceClickListener = PreferencesSubtitleClickListener(this, prefs, it)
        }
        val findPreference = findPreference<CustomSwitchPreference?>("player_system_caption_style_key")
        if (findPreference != null) {
            findPreference.setSwitchClickListener(object: CustomSwitchPreference.CustomSwitchListener {
                override fun onCheckedChanged(buttonView: SwitchCompat, isChecked: Boolean) {
                    // Persists the toggle under the preference's own key whenever the switch
                    // changes.
                    prefs.edit().putBoolean("player_system_caption_style_key", isChecked).apply()
                }

                override fun onClick(v: View?) {
                    // A tap on the row body, rather than the switch, opens the system captioning
                    // settings through the preference's context.
                    val intent = Intent(Settings.ACTION_CAPTIONING_SETTINGS)
                    findPreference.context.startActivity(intent)
                }
            })
        }

        //Set up font summary
        val fontPref = findPreference<PreferenceScreen?>("player_subtitle_font_key")
        fontPref?.let {
            //Show user font name selected
            val fontName = prefs.getString("player_subtitle_font_key", "DEFAULT")
            // The null-safe chain leaves the summary null when no name comes back; otherwise the
            // returned resource id is resolved to the localized font name.
            val uiName = fontName?.toFontUIName()?.let { name -> getString(name) }
            fontPref.summary = uiName
            fontPref.onPreferenceClickListener = PreferencesSubtitleClickListener(prefs, this, fontPref)
        }

        val sizePref = findPreference<PreferenceScreen?>("player_subtitle_size_key")
        sizePref?.let {
            //Show selected subtitle size
            val size = prefs.getInt("player_subtitle_size_key", 23).toString()
            sizePref.summary = size
            // Forwards to the companion function, whose true result marks the click as handled.
            sizePref.onPreferenceClickListener =
                Preference.OnPreferenceClickListener { pref -> onSubtitlePreferenceClick(prefs, sizePref, pref) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the fragment's view exists when the toolbar title is
        // set.
        PreferencesUtils.setUpToolbar(this, R.string.player_subtitle)
    }

    companion object {
        /**
         * Inflates a slider layout with a null root because the dialog supplies the parent, sets
         * the slider and preview to the stored size, and shows an alert with Done and Cancel
         * buttons.
         */
        @JvmStatic
        fun onSubtitlePreferenceClick(
            preferences: SharedPreferences,
            preferenceScreen: PreferenceScreen,
            preference: Preference
        ): Boolean {
            val size = preferences.getInt("player_subtitle_size_key", 23)
            val view = LayoutInflater.from(preferenceScreen.context).inflate(R.layout.dialog_slider, null)
            val seekBar = view.findViewById<SeekBar>(R.id.slider)
            val textSizePreview = view.findViewById<TextView>(R.id.textView)

            // SeekBar only gained a minimum value on Android O, so this helper is called only from
            // that API level up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PlaybackHelpers.setMinFifteen(seekBar)
            }
            // Progress is held inside the bar's range, so a stored value above 60, such as 70,
            // would appear as 60.
            seekBar.max = 60
            seekBar.progress = size
            textSizePreview.text = size.toString()
            // TextView.setTextSize(float) uses sp, so a stored size of 23 shows "23" drawn at
            // 23sp.
            textSizePreview.textSize = size.toFloat()

            val dialog = MaterialAlertDialogBuilder(preferenceScreen.context)
                .setTitle(R.string.player_subtitle_text_size)
                .setView(view)
                .setPositiveButton(
                    R.string.player_done,
                    PreferencesDialogClickListener(preferences, seekBar, preferenceScreen, 4)
                )
                .setNegativeButton(R.string.cancel, PreferencesSubtitleDialogListener(0))
                .create()

            // The listener only updates the preview while the thumb moves; nothing is written
            // until the positive button fires. For example, dragging to 30 shows "30" at 30sp.
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    textSizePreview.text = progress.toString()
                    textSizePreview.textSize = progress.toFloat()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
                override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit

            })

            dialog.show()
            return true
        }

        /**
         * Reads the slider's final progress and writes it as an int. apply() updates the in-memory
         * preferences at once and saves to disk in the background, and the summary is then set to
         * the same number.
         */
        @JvmStatic
        fun saveSubtitleSize(
            preferences: SharedPreferences,
            seekbar: SeekBar,
            preferenceScreen: PreferenceScreen,
            dialogInterface: DialogInterface,
            which: Int
        ) {
            preferences.edit().putInt("player_subtitle_size_key", seekbar.progress).apply()
            val size = seekbar.progress
            preferenceScreen.summary = size.toString()
            dialogInterface.dismiss()
        }
        @JvmStatic
        fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
        @JvmStatic
        fun showEncodingDialog(
            preferences: SharedPreferences,
            prefsSubtitle: PreferencesSubtitle,
            preferenceScreen: PreferenceScreen,
            preference: Preference
        ): Boolean {
            // Keeps only the array entries whose cleaned name the JVM supports, plus those that
            // are empty after cleanup. The raw entry, not the cleaned one, is what gets listed,
            // matched and later saved.
            val charsetsArray = prefsSubtitle.resources.getStringArray(R.array.charsets_list)
            val currentEncoding =
                preferences.getString("player_preferred_subtitle_enc_key", "Auto detect")
            val validCharsets = arrayListOf<String>()
            charsetsArray.forEach {
                // For example, " UTF-8)" becomes "UTF-8" for the support check, while " UTF-8)" is
                // the text shown and stored.
                val cleanString = it.trim().removeSuffix(")")
                if (cleanString.isEmpty() || Charset.isSupported(cleanString)) {
                    validCharsets.add(it)
                }
            }

            val charsets = validCharsets.toTypedArray()
            // Returns -1 when the stored value is not among the kept entries. The single-choice
            // list then shows no item checked.
            val index = validCharsets.indexOfFirst {
                it == currentEncoding
            }

            val dialog = MaterialAlertDialogBuilder(prefsSubtitle.requireContext())
                .setTitle(R.string.player_subtitle_text_encoding)
                .setSingleChoiceItems(
                    charsets,
                    index,
                    PreferencesDialogClickListener(validCharsets, preferences, preferenceScreen)
                )
                .setNegativeButton(R.string.cancel, PreferencesSubtitleDialogListener(1))
                .create()

            dialog.show()
            return true
        }

        @JvmStatic
        fun cancelDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun showFontDialog(
            preferences: SharedPreferences,
            prefsSubtitle: PreferencesSubtitle,
            preferenceScreen: PreferenceScreen,
            preference: Preference
        ): Boolean {
            // The enum's declared order is the dialog order. selectFont indexes this same array,
            // so a tapped row always maps back to the matching Font.
            val installedFonts = Font.entries.toTypedArray()
            val fontName = preferences.getString("player_subtitle_font_key", "DEFAULT") ?: "DEFAULT"
            val displayNames = installedFonts.map {
                val nameId = it.toUIName()
                prefsSubtitle.getString(nameId)
            }.toTypedArray()
            // Matches on the enum constant name, which is exactly what selectFont stores. With no
            // match the index is -1 and no row is checked.
            val index = installedFonts.indexOfFirst {
                val name = it.name
                name == fontName
            }

            val dialog = MaterialAlertDialogBuilder(prefsSubtitle.requireContext())
                .setTitle(R.string.player_subtitle_font)
                .setSingleChoiceItems(
                    displayNames, index, ButtonClickRouter(2, installedFonts, preferences, preferenceScreen, prefsSubtitle)
                )
                .setNegativeButton(R.string.cancel) { dialogInterface, which ->
                    onDialogPositiveClick(dialogInterface, which)
                }.create()

            dialog.show()
            return true
        }

        @JvmStatic
        fun onDialogPositiveClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * Stores font.name rather than the display text, so the saved value stays the same across
         * locales and can be matched again by showFontDialog.
         */
        @JvmStatic
        fun selectFont(
            fonts: Array<Font>,
            preferences: SharedPreferences,
            preferenceScreen: PreferenceScreen,
            prefsSubtitle: PreferencesSubtitle,
            dialog: DialogInterface,
            which: Int
        ) {
            val font = fonts[which]
            preferences.edit().putString("player_subtitle_font_key", font.name).apply()
            preferenceScreen.summary = prefsSubtitle.getString(font.toUIName())
            dialog.dismiss()
        }

        @JvmStatic
        fun selectEncoding(
            charsetList: ArrayList<String>,
            preferences: SharedPreferences,
            preferenceScreen: PreferenceScreen,
            dialog: DialogInterface,
            which: Int
        ) {
            // The index comes from the dialog built over this same list, so the stored string is
            // the entry exactly as it appeared in the array resource.
            val selectedEncoding = charsetList[which]
            preferences.edit()
                .putString("player_preferred_subtitle_enc_key", selectedEncoding).apply()
            preferenceScreen.summary = selectedEncoding
            dialog.dismiss()
        }

        @JvmStatic
        fun onSubtitleSelected(
            preferences: SharedPreferences,
            list: List<Pair<String, String>>,
            dialog: DialogInterface,
            which: Int
        ) {
            // Stores the second element of the pair, the value the dialog matches on, not the
            // first element shown as the label.
            preferences.edit()
                .putString("player_preferred_subtitle_lang_key", list[which].second).apply()
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogNegativeClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun showSubtitleDialog(
            preferences: SharedPreferences,
            list: List<Pair<String, String>>,
            preference: Preference
        ): Boolean {
            // Falls back to "ind" when nothing is stored; with no pair whose second element equals
            // it, indexOfFirst gives -1 and no row is checked.
            val language =
                preferences.getString("player_preferred_subtitle_lang_key", "ind")

            // Each pair supplies its first element as the row label and its second as the stored
            // value, so the row order in list decides what which refers to.
            val dialog = MaterialAlertDialogBuilder(preference.context)
                .setTitle(R.string.player_preferred_subtitle_lang)
                .setNegativeButton(R.string.cancel) { dialogInterface, which ->
                    onDialogNegativeClick(dialogInterface, which)
                }
                .setSingleChoiceItems(list.map { it.first }.toTypedArray(),
                    list.indexOfFirst { it.second == language },
                    PreferencesAudioSubtitleDialogListener(preferences, list, 1)
                )
                .create()
            dialog.show()
            return true
        }
    }
}
