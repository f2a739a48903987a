/*
 * Exposes the static ResultsFragment.runOnViewCreated as a Function0 that captures nothing and
 * returns Unit.
 */
package me.mystream.project.ui.results;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultsDefaultSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ResultsFragment.runOnViewCreated();
        return Unit.INSTANCE;
    }
}
