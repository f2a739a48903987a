/*
 * Callback that PlayerAdapter.updateItems calls after it replaces its list and refreshes its rows.
 */
package me.mystream.project.features.player

interface OnDataChangeListener {
    fun onDataChanged()
}
