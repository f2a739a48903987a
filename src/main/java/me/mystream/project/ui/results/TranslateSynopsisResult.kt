/*
 * Stores a translated synopsis in the cache, shows it rendered from HTML, and reports that the
 * translation task succeeded.
 */
package me.mystream.project.ui.results

import me.mystream.project.features.player.model.ResultsCache
import me.mystream.project.utils.AppUtils

suspend fun ResultsFragment.translateSynopsisResult(result: String) {
    ResultsCache.translateCache = result
    resultDescription?.text = AppUtils.html(result)
    currentDescription = AppUtils.html(result)
    // The payload pairs the task ordinal with its state, then adds the cached text.
    ResultsFragmentEvent.resultTaskEvent.invoke(Pair(Pair(ResultsFragment.ThreadTask.Translate.ordinal, ResultsFragment.StateTask.Success), ResultsCache.translateCache))
}
