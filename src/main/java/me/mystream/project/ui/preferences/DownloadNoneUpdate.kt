package me.mystream.project.ui.preferences

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import kotlinx.coroutines.CoroutineScope

internal class DownloadNoneUpdate(
   private val settingsDownload: LinearLayout?,
   private val updateText: TextView?
): suspend (CoroutineScope) -> Unit {

   /** Invoked when no download runs: the row is hidden. Null views are skipped. **/
   override suspend fun invoke(coroutineScope: CoroutineScope) {
      settingsDownload?.visibility = View.GONE
   }
}
