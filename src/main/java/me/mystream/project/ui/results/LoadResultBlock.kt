package me.mystream.project.ui.results

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import me.mystream.project.LoadDataResponse
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.core.data.models.ResultState
import me.mystream.project.features.player.model.ResultsCache
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines
import me.mystream.project.utils.ui.UIHelper.popCurrentPage
import kotlin.concurrent.thread

/** Loads the result page from the cache or the network, stores it in
 * [ResultState] and [ResultsCache], starts the Anilist lookup on a
 * background thread and hands the response to the view model. When
 * nothing could be loaded, shows an error and leaves the page. */
internal class LoadResultBlock(private val fragment: ResultsFragment) {

    private fun launchIoSafeLoad(
        scope: CoroutineScope,
        fragment: ResultsFragment,
        currentLoadedData: Ref.ObjectRef<LoadDataResponse?>
    ) {
        Coroutines.ioSafe(scope) {
            // Runs only after run() found a loaded result; a missing other name becomes an empty
            // alternative title.
            val title = AppUtils.trimMaxWords(AppUtils.trimTitle(currentLoadedData.element!!.name))
            val alttitle = AppUtils.trimMaxWords(AppUtils.trimTitle(currentLoadedData.element!!.otherName?:""))
            fragment.loadAnilist(title, alttitle, currentLoadedData.element)
        }
    }

    suspend fun run(scope: CoroutineScope) {
        // Shared with the background lookup started below
        val currentLoadedData = Ref.ObjectRef<LoadDataResponse?>()
        // reload from cache OR network
        currentLoadedData.element = ResultsCache.resultCache ?: with(ResultsFragmentEvent) { fragment.loadResultPage() }
        // A null result also differs from a non-null page URL, so a failed load gets a second
        // network attempt.
        val loadataIsEmpty = currentLoadedData.element?.url != with(ResultsFragmentEvent) { fragment.getLoadUrl() }
        if(loadataIsEmpty){ // cached result belongs to another page
            ResultsCache.cleanCache()
            currentLoadedData.element = with(ResultsFragmentEvent) { fragment.loadResultPage() }
        }
        // Set even when null, so the previous page's data is cleared before the error path.
        ResultState.currentLoadedData = currentLoadedData.element
        if (currentLoadedData.element == null) {
            Coroutines.main(scope) {
                fragment.context?.let {
                    showToast(it, "Error")
                }
                fragment.activity?.popCurrentPage()
            }
            return
        }
        fragment.isLoaded = true
        ResultsCache.resultCache = currentLoadedData.element
        ResultState.currentLoadUrl = currentLoadedData.element!!.url
        ResultState.currentLoadName = currentLoadedData.element!!.name
        fragment.startLoading()
        // The lookup runs off this coroutine and is not awaited, so updateResponse below may run
        // before it starts.
        thread {
            launchIoSafeLoad(scope, fragment, currentLoadedData)
        }
        // The element was checked non-null above and is not reassigned on this path.
        fragment.resultsViewModel.updateResponse(currentLoadedData.element!!)
    }
}
