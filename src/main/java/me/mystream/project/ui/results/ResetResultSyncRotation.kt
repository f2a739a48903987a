/*
 * Sets the result sync view's rotation back to zero when that view exists.
 */
package me.mystream.project.ui.results

internal suspend fun ResultsFragment.resetResultSyncRotation() {
    resultSync?.rotation = 0f
}
