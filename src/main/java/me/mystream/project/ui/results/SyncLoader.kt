/*
 * Private wrapper that passes the sync id unchanged to loadKitsu.
 */
package me.mystream.project.ui.results

private suspend fun ResultsFragment.loadKitsuSync(
    syncId: String,
) {
    loadKitsu(syncId)
}
