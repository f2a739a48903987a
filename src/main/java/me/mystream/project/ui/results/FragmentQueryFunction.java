package me.mystream.project.ui.results;

import kotlin.jvm.functions.Function0;

/**
 * Wraps one of five no-argument ResultsFragment actions. Kind 4 and any value outside 0 to 3 run
 * the view-created handler.
 */
public final class FragmentQueryFunction implements Function0 {
    // Selects which callback this instance forwards to.
    public final int kind;
    public final ResultsFragment fragment;

    public FragmentQueryFunction(ResultsFragment resultsFragment, int kind) {
        this.kind = kind;
        this.fragment = resultsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each action's return value goes back to the caller unchanged.
        switch (this.kind) {
            case 0:
                return ResultsFragment.hideSimilarSection(this.fragment);
            case 1:
                return ResultsFragment.runOnResumeLoad(this.fragment);
            case 2:
                return ResultsFragment.reloadResult(this.fragment);
            case 3:
                return ResultsFragment.hideLoadingState(this.fragment);
            default:
                return ResultsFragment.initViewCreatedHandler(this.fragment);
        }
    }
}
