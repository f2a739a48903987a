package me.mystream.project.ui.preferences

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import kotlinx.coroutines.CoroutineScope

internal class DownloadProgressUpdate(
   private val settingsDownload: LinearLayout?,
   private val updateText: TextView?
): suspend (CoroutineScope) -> Unit {

   /** Invoked while the update downloads: the row shows it. Null views are skipped. **/
   override suspend fun invoke(coroutineScope: CoroutineScope) {
      settingsDownload?.visibility = View.VISIBLE
      updateText?.text = "Downloading update..."
   }
}
