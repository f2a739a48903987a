/*
 * Defers a static call on an object captured at construction and exposes it as a Function0. Kind 0
 * passes a ViewBinding to SyncResultUpdate.Companion.runIoSafeTask. Kind 1 configures a
 * MediaRouteButton, and any other kind shows the cast selection for a FragmentActivity.
 */
package me.mystream.project.ui.results;

import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

public final class ResultsSourceSupplier implements Function0 {
    // Selects which callback this instance forwards to.
    public final int kind;
    /**
     * The field is stored as Object because its real type depends on kind, and a mismatch fails at
     * the cast in invoke.
     */
    public final Object source;

    public ResultsSourceSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SyncResultUpdate.Companion.runIoSafeTask((ViewBinding) this.source);
                return Unit.INSTANCE;
            case 1:
                ResultsFragment.configureCastButton((MediaRouteButton) this.source);
                return Unit.INSTANCE;
            default:
                ResultsFragment.showCastSelection((FragmentActivity) this.source);
                return Unit.INSTANCE;
        }
    }
}
