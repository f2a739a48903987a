package me.mystream.project

import androidx.fragment.app.FragmentActivity
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.ui.UIHelper.loadingOverlayHide
import me.mystream.project.utils.ui.UIHelper.navigate

/**
 * Navigates to the results fragment after loadDetails and ensures overlay hidden.
 */
internal class ShowResultsFragment(
    private val activity: FragmentActivity?,
    private val response: LoadDataResponse?
) {
    fun run() {
        val data = response?.toHomeDataResponse()
        // If the response or its conversion is null, nothing opens, but the overlay still hides.
        if (data != null) {
            activity.navigate(
                R.id.navigation_results,
                ResultsFragmentEvent.newInstance(
                    data,
                    ResultsType.Url
                )
            )
        }
        // The overlay is hidden after navigating, or at once when there is no data.
        activity?.loadingOverlayHide()
    }
}
