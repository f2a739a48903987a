/*
 * Reveals the update download row and replaces its status text with a failure message when an
 * update download fails.
 */
package me.mystream.project.ui.preferences

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import kotlinx.coroutines.CoroutineScope

internal class DownloadFailedUpdate(
   private val settingsDownload: LinearLayout?,
   private val updateText: TextView?
): suspend (CoroutineScope) -> Unit {

   /** Invoked when the download of updates has failed **/
   override suspend fun invoke(coroutineScope: CoroutineScope) {
      // Both views are nullable, so a missing row or text view is skipped instead of throwing.
      settingsDownload?.visibility = View.VISIBLE
      updateText?.text = "Download failed!"
   }
}
