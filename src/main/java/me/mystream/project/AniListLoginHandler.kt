package me.mystream.project

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import me.mystream.project.sync.providers.AniListApi
import me.mystream.project.utils.Coroutines.main

/**
 * Handles an AniList redirect URL received through the app intent.
 *
 * Posts a toast on the main thread summarizing success/failure.
 */
internal class AniListLoginHandler(
    private val redirectUrl: String,
    private val thisWith: FragmentActivity,
    private val activity: FragmentActivity?
) {
    suspend fun run(scope: CoroutineScope) {
        // The redirect is handled in the caller's context; only the toast step is moved onto the
        // main thread.
        val success = AniListApi().handleRedirect(redirectUrl)
        main(scope) {
            AniListLoginToast(success, thisWith, activity).run()
        }
    }
}
