/*
 * Loads details for an intent URL behind a loading overlay, then opens results either at once or
 * after a delay; if parsing or loading throws, the overlay is only hidden.
 */
package me.mystream.project

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.utils.Coroutines.main

/**
 * Parses the intent URL, loads details via MainHost, and navigates to results.
 */
internal class AppIntentLoader(
    private val url: String,
    private val skipLoading: Boolean?,
    private val activity: FragmentActivity?
) {
    suspend fun run(scope: CoroutineScope) {
        main(scope) {
            ShowLoadingOverlay(activity).run()
        }

        try {
            val h = MainHost.parseIntentHost(url)
            // When getMainHost returns null, response is null and still flows on; the results step
            // then opens nothing.
            val response = MainHost.getMainHost(h)?.loadDetails(h)
            // A null skipLoading counts as false and takes the delayed path.
            if (skipLoading == true) {
                main(scope) {
                    ShowResultsFragment(activity, response).run()
                }
            } else {
                // Nothing here hides the overlay during the 2000 ms wait.
                Handler(Looper.getMainLooper()).postDelayed(CoroutineRunnable(0, scope, activity, response), 2000L)
            }
        } catch (e: Exception) {
            main(scope) {
                HideLoadingOverlay(activity).run()
            }
        }
    }

    companion object {
        @JvmStatic
        fun showResults(scope: CoroutineScope, activity: FragmentActivity?, response: LoadDataResponse?) {
            main(scope) {
                ShowResultsAfterHide(activity, response).run()
            }
        }
    }
}
