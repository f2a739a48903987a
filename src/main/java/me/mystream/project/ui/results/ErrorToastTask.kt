/*
 * Reports a failure by toasting the exception's localized message, or "Unknown error" when it has
 * none, then pops the current page through the activity.
 */
package me.mystream.project.ui.results

import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.utils.ui.UIHelper

internal class ErrorToastTask(
    private val fragment: ResultsFragment,
    private val e: Exception
) {

    fun run() {
        fragment.context?.showToast(e.localizedMessage ?: "Unknown error")
        fragment.activity?.let { activity ->
            UIHelper.popCurrentPage(activity)
        }
    }

}
