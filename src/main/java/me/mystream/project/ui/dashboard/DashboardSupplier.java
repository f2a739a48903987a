/*
 * Kotlin no-argument function whose kind picks the work: kind 0 returns whatever
 * FragmentSchedule.startIoWork gives for a schedule binding, and other kinds run
 * FragmentSubscribed.runOnViewCreated and return Unit.
 */
package me.mystream.project.ui.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.mystream.project.databinding.FragmentScheduleBinding;

public final class DashboardSupplier implements Function0 {
    public final int kind;
    public final java.lang.Object target;

    public DashboardSupplier(java.lang.Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final java.lang.Object invoke() {
        // The target must match the kind's cast, or invoke throws ClassCastException.
        switch (this.kind) {
            case 0:
                return FragmentSchedule.startIoWork((FragmentScheduleBinding) this.target);
            default:
                FragmentSubscribed.runOnViewCreated((FragmentSubscribed) this.target);
                return Unit.INSTANCE;
        }
    }
}
