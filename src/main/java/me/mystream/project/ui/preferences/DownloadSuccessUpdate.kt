/*
 * Switches the update UI into its install-ready state once a download has succeeded. The invoke
 * method shows the download row, sets the ready text and fills the progress bar. If the
 * preferences view exists, it also relabels the download button and swaps its icon. The row gets a
 * PreferencesUpdateClickListener with kind 0 and the button one with kind 1. The companion's two
 * static handlers each open the downloaded APK file through Downloader.
 */
package me.mystream.project.ui.preferences

import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.CoroutineScope

import me.mystream.project.R
import me.mystream.project.core.network.Downloader

internal class DownloadSuccessUpdate(
   private val settingsDownload: LinearLayout?,
   private val updateText: TextView?,
   private val updateProgress: ProgressBar?,
   private val update: PreferencesUpdate
): suspend (CoroutineScope) -> Unit {
   /** Invoked when the download of the updates finishes successfully. **/
   override suspend fun invoke(coroutineScope: CoroutineScope) {
      settingsDownload?.let { settingsLayout ->
         settingsLayout.visibility = View.VISIBLE
         settingsLayout.setOnClickListener(PreferencesUpdateClickListener(settingsLayout, 0))
      }    // Update text and progress
      updateText?.text = "Ready to install"
      // Forces the bar to full, overriding the value DownloadStatusUpdate set from the status
      // pair.
      updateProgress?.progress = 100

      // Update the layout to install after finished download
      update.view?.run {
         findViewById<MaterialButton>(R.id.download_button)?.let { downloadButton ->
            downloadButton.text = "Click here to install"
            downloadButton.icon = AppCompatResources.getDrawable(
               downloadButton.context, R.drawable.ic_feathericons_check_circle
            )
            downloadButton.setOnClickListener(PreferencesUpdateClickListener(downloadButton, 1))
         }
      }
   }

   companion object {
      @JvmStatic
      fun onSettingsDownloadClick(settingsLayout: LinearLayout, view: View) {
         Downloader.openApk(settingsLayout.context, Uri.fromFile(Downloader.downloadFile))
      }

      @JvmStatic
      fun onDownloadButtonClick(downloadButton: MaterialButton, view: View) {
         Downloader.openApk(downloadButton.context, Uri.fromFile(Downloader.downloadFile))
      }
   }
}
