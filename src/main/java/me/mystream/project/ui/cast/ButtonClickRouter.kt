/*
 * Routes a dialog button click to one of four handlers, so a single listener class can serve
 * several dialogs. The caller picks the handler with kind and passes four untyped arguments in the
 * order that handler expects. onClick casts them back and forwards them together with the dialog
 * and the clicked index.
 */
package me.mystream.project.ui.cast

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.widget.EditText
import androidx.preference.PreferenceScreen
import kotlin.jvm.internal.Ref
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.core.model.Font
import me.mystream.project.ui.CustomSwitchPreference
import me.mystream.project.ui.preferences.PreferencesPlayer
import me.mystream.project.ui.preferences.`PreferencesPlayer$onCreatePreferences$3$1`
import me.mystream.project.ui.preferences.PreferencesSubtitle
import me.mystream.project.ui.premium.FragmentPremiumCheckout

/**
 * first to fourth are stored as Any, and their real types depend on kind. They are cast only
 * inside onClick, so an argument of the wrong type shows up when the button is pressed, not when
 * the listener is built.
 */
class ButtonClickRouter(val kind: Int, val first: Any, val second: Any, val third: Any, val fourth: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // kind 0, 1 and 2 each pick a fixed handler. Every other value, negative ones included,
        // falls through to the premium checkout input handler.
        return when (kind) {
            0 ->  CustomExpandedControllerActivity.onResolutionChosen(first as List<ExtractorLink>, second as CustomExpandedControllerActivity, third as PlayerEpisode, fourth as PlayerDataResponse, dialog, which)
            1 -> `PreferencesPlayer$onCreatePreferences$3$1`.onPreferenceChanged(first as SharedPreferences, second as Ref.FloatRef, third as CustomSwitchPreference, fourth as PreferencesPlayer, dialog, which)
            2 ->  PreferencesSubtitle.selectFont(first as Array<Font>, second as SharedPreferences, third as PreferenceScreen, fourth as PreferencesSubtitle, dialog, which)
            else ->FragmentPremiumCheckout.onInputDialogClick(first as EditText, second as FragmentPremiumCheckout, third as Context, fourth as (Any?) -> Unit, dialog, which)
        }
    }

}
