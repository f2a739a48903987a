/*
 * Wraps the fragment's loadResult call so it can be run as a task.
 */
package me.mystream.project.ui.results

internal class LoadResultTask(private val fragment: ResultsFragment) {

    fun run() {
        fragment.loadResult()
    }

}
