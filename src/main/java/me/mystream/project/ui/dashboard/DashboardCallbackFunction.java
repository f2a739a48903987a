/*
 * Kotlin one-argument function that forwards a ClickCallback to a dashboard fragment and returns
 * Unit, so it can be passed wherever a Kotlin lambda is expected.
 */
package me.mystream.project.ui.dashboard;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.mystream.project.ui.home.ClickCallback;

public final class DashboardCallbackFunction implements Function1 {
    public final Fragment fragment;
    public final int kind;

    public DashboardCallbackFunction(Fragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Kind 0 requires the fragment to be a FragmentSchedule and any other kind a
        // FragmentSubscribed; a mismatch throws ClassCastException on invoke.
        switch (this.kind) {
            case 0:
                FragmentSchedule.navigateToResults((FragmentSchedule) this.fragment, (ClickCallback) obj);
                return Unit.INSTANCE;
            default:
                FragmentSubscribed.handleItemClick((FragmentSubscribed) this.fragment, (ClickCallback) obj);
                return Unit.INSTANCE;
        }
    }
}
