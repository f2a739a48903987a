package me.mystream.project.ui.results

import kotlinx.coroutines.CoroutineScope
import me.mystream.project.core.data.models.ResultState
import me.mystream.project.utils.Log

/** On resume, reloads the Anilist data for the last loaded title
 * stored in [ResultState]. */
internal class OnResumeCacheLoader(
    private val fragment: ResultsFragment
) {

    suspend fun run(scope: CoroutineScope) {
        Log.d(fragment.LOG, "LOAD CACHE = ${ResultState.currentLoadName}")

        // Skips the lookup when no title was loaded; on resume the alternative title is always
        // empty.
        if( !ResultState.currentLoadName.isNullOrEmpty()) {
            fragment.loadAnilist(ResultState.currentLoadName, "")
        }
    }
}
