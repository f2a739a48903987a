/*
 * Takes a HomeDataResponse as its Function1 argument and passes it to one of two static
 * ResultsFragment methods, together with the object captured at construction. The captured object
 * must be a LoadDataResponse for kind 0 and a HomeDataResponse for any other kind.
 */
package me.mystream.project.ui.results;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.mystream.project.HomeDataResponse;
import me.mystream.project.LoadDataResponse;

public final class HomeDataResponseFunction implements Function1 {
    // Selects which callback this instance forwards to.
    public final int kind;
    /**
     * The field is typed as Object so it can carry either captured type, and invoke casts it
     * according to kind.
     */
    public final Object captured;

    public HomeDataResponseFunction(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LoadDataResponse loadDataResponse = (LoadDataResponse) this.captured;
                ResultsFragment.applyHomeResponse((HomeDataResponse) obj, loadDataResponse);
                return Unit.INSTANCE;
            default:
                // The captured response is the first argument and the incoming one the second.
                ResultsFragment.onHomeResponseUpdated((HomeDataResponse) this.captured, (HomeDataResponse) obj);
                return Unit.INSTANCE;
        }
    }
}
