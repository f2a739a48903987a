/*
 * Reached through AppIntentLoader.showResults on the main scope; unlike ShowResultsFragment, the
 * overlay drops before navigation, so it is gone even if conversion throws.
 */
package me.mystream.project

import androidx.fragment.app.FragmentActivity
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.ui.UIHelper.loadingOverlayHide
import me.mystream.project.utils.ui.UIHelper.navigate

/**
 * Hides the loading overlay, then navigates to the results fragment.
 */
internal class ShowResultsAfterHide(
    private val activity: FragmentActivity?,
    private val response: LoadDataResponse?
) {
    fun run() {
        activity?.loadingOverlayHide()

        val data = response?.toHomeDataResponse()
        // A null response or conversion opens nothing, and the user stays on the current screen.
        if (data != null) {
            activity.navigate(
                R.id.navigation_results,
                ResultsFragmentEvent.newInstance(
                    data,
                    ResultsType.Url
                )
            )
        }
    }
}
