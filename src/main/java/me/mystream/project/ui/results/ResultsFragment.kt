package me.mystream.project.ui.results

import androidx.fragment.app.Fragment

/** The title details page (navigation_results). */
class ResultsFragment : Fragment() {
    enum class StateTask {
        Success,
    }

    enum class ThreadTask {
        Translate,
        TranslateEp,
    }
}
