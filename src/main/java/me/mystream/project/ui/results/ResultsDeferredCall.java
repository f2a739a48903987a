/*
 * Holds a ResultsFragment call for later. Each constructor captures its argument and sets the
 * kind, and invoke makes the call. The constructor taking a ViewBinding gives kind 0, which
 * updates the AniList id through SyncResultUpdate. The one taking a SyncResult gives kind 1, which
 * passes that result to the fragment's sync update handler.
 */
package me.mystream.project.ui.results;

import kotlin.Unit;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

import me.mystream.project.sync.SyncAPI;

public final class ResultsDeferredCall implements Function0 {
    // Selects which callback this instance forwards to.
    public final int kind;
    public final ResultsFragment fragment;
    /**
     * The field is typed as Object so it can hold either a ViewBinding or a SyncResult, and invoke
     * casts it back based on kind.
     */
    public final Object argument;

    public ResultsDeferredCall(ViewBinding viewBinding, ResultsFragment resultsFragment) {
        this.kind = 0;
        this.argument = viewBinding;
        this.fragment = resultsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SyncResultUpdate.Companion.updateAnilistId((ViewBinding) this.argument, this.fragment);
                return Unit.INSTANCE;
            default:
                this.fragment.onSyncResultUpdated((SyncAPI.SyncResult) this.argument);
                return Unit.INSTANCE;
        }
    }

    public ResultsDeferredCall(ResultsFragment resultsFragment, SyncAPI.SyncResult syncResult) {
        this.kind = 1;
        this.fragment = resultsFragment;
        this.argument = syncResult;
    }
}
