/*
 * Routes one downloader status report to the matching UI handler. The pair holds the status as
 * first and a progress value as second. The progress is applied to the bar before dispatching.
 * Each status case then builds one of four handler objects, passing views found under the
 * preferences update view. It invokes that handler inside a block started through scope.main and
 * passes the block's own scope.
 */
package me.mystream.project.ui.preferences

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import kotlinx.coroutines.CoroutineScope

import me.mystream.project.core.network.Downloader
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.R

internal class DownloadStatusUpdate(
   private val update: PreferencesUpdate,
   private val status: Pair<Downloader.DownloadUpdateStatus, Int>,
   private val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {

   /** Invoked when we get the download status **/
   override suspend fun invoke(coroutineScope: CoroutineScope) {
      // All three lookups give null when update.view is null, and the views are passed on as
      // nullable values.
      val settingsDownload = update.view?.findViewById<LinearLayout>(R.id.settings_download)
      val updateText = update.view?.findViewById<TextView>(R.id.update_text)
      val updateProgress = update.view?.findViewById<ProgressBar>(R.id.update_progress)

      // Progress is set for every status, so the Success handler later overrides it with 100.
      updateProgress?.progress = status.second
      when (status.first) {
         Downloader.DownloadUpdateStatus.None -> scope.main {
            DownloadNoneUpdate(settingsDownload, updateText)(this)
         }
         Downloader.DownloadUpdateStatus.Downloading -> scope.main {
            DownloadProgressUpdate(settingsDownload, updateText)(this)
         }
         Downloader.DownloadUpdateStatus.Success -> scope.main {
            DownloadSuccessUpdate(
               settingsDownload, updateText, updateProgress, update
            )(this)
         }
         Downloader.DownloadUpdateStatus.Failed -> scope.main {
            DownloadFailedUpdate(settingsDownload, updateText)(this)
         }
      }
   }
}
