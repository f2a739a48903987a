/*
 * A Runnable that resumes the fragment's postponed enter transition when run.
 */
package me.mystream.project.ui.results

internal class PostponedEnterRunnable(private val fragment: ResultsFragment) : Runnable {

    override fun run() {
        fragment.startPostponedEnterTransition()
    }

}
