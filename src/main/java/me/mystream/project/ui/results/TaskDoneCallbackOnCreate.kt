/*
 * Implements Function1 so it can be passed wherever a lambda taking the nested task pair and an
 * optional String is expected.
 */
package me.mystream.project.ui.results

/** Forwards a finished task to [ResultsFragment.taskDone]. */
internal class TaskDoneCallbackOnCreate(
    private val fragment: ResultsFragment
) : Function1<Pair<Pair<Int, ResultsFragment.StateTask>, String?>, Unit> {
    override fun invoke(taskDone: Pair<Pair<Int, ResultsFragment.StateTask>, String?>) {
        // Passes the pair through unchanged to the fragment.
        fragment.taskDone(taskDone)
    }
}
