/*
 * Wraps a no-argument ResultsFragment call as a Kotlin Function0, so fragment actions can be
 * passed where a lambda is expected. Kind 0 hides the similar section, 1 runs the resume load, 2
 * reloads the result, 3 hides the loading state, and any other value runs the view-created
 * handler.
 */
package me.mystream.project.ui.results;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
        // Each branch returns Unit.INSTANCE because a Function0 must return a value, even though
        // these actions produce none.
        switch (this.kind) {
            case 0:
                this.fragment.hideSimilarSection();
                return Unit.INSTANCE;
            case 1:
                this.fragment.runOnResumeLoad();
                return Unit.INSTANCE;
            case 2:
                this.fragment.reloadResult();
                return Unit.INSTANCE;
            case 3:
                this.fragment.hideLoadingState();
                return Unit.INSTANCE;
            default:
                this.fragment.initViewCreatedHandler();
                return Unit.INSTANCE;
        }
    }
}
