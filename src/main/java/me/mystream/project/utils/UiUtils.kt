/*
 * Shows an options dialog for a player episode. Tapping its download row closes that dialog and
 * starts the downloader dialog for the same response and episode. The dialog is passed around
 * through a shared Ref.ObjectRef, so the click listener reaches whichever dialog is stored when it
 * fires.
 */
package me.mystream.project.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import me.mystream.project.R
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.ui.downloader.DialogDownloader

object UiUtils {

    fun onDownloadClick(
        dialogDef: Ref.ObjectRef<Any?>,
        activity: Activity,
        detailsResponse: PlayerDataResponse,
        episode: PlayerEpisode,
        view: View?
    ) {
        downloadFromOptions(dialogDef, activity, detailsResponse, episode, view)

    }

    /**
     * The stored element must be an AlertDialog or the cast throws. It is dismissed before the
     * download dialog process starts.
     */
    private fun downloadFromOptions(
        dialogDef: Ref.ObjectRef<Any?>,
        activity: Activity,
        detailsResponse: PlayerDataResponse,
        episode: PlayerEpisode,
        view: View?
    ) {
        (dialogDef.element as AlertDialog).dismiss()

        DialogDownloader(
            activity,
            detailsResponse,
            episode
        ).showDownloadDialogProcess()

    }

     fun Activity.openOptions(dataResponse: PlayerDataResponse, playerEpisode: PlayerEpisode){
         // Inflated with a null parent, because setView below attaches the layout to the dialog.
         val dialogCustom = LayoutInflater.from(this)
             .inflate(R.layout.dialog_options, null)
         val dialogDef = Ref.ObjectRef<Any?>()
         dialogDef.element = MaterialAlertDialogBuilder(this).create()
         val btn_download = dialogCustom.findViewById<LinearLayout>(R.id.btn_download)
         // The listener reads dialogDef.element only when tapped, so it dismisses the dialog
         // assigned below, not the first one created.
         btn_download.setOnClickListener { view ->
             onDownloadClick(dialogDef, this, dataResponse, playerEpisode, view)
         }
         // Replaces the first dialog, so that one is never shown.
         dialogDef.element = MaterialAlertDialogBuilder(this)
             .setView(dialogCustom).create()
         (dialogDef.element as AlertDialog).show()
    }
}
