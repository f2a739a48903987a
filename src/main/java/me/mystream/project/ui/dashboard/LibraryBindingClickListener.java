/*
 * Click listener that keeps an owner, a position and an item as untyped values and, by kind,
 * passes them with the clicked view to ScheduleBuilder.dispatchClick or
 * LibraryFragment.onTabClick.
 */
package me.mystream.project.ui.dashboard;

import android.view.View;

import kotlin.jvm.functions.Function1;

import me.mystream.project.databinding.FragmentLibraryBinding;
import me.mystream.project.ui.library.LibraryFragment;
import me.mystream.project.utils.data.UserHistoryState;

public final class LibraryBindingClickListener implements View.OnClickListener {
    public final Object item;
    public final Object owner;
    public final int kind;
    public final int position;

    public LibraryBindingClickListener(Object owner, int position, Object item, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects owner to be a Kotlin Function1 and item a UserHistoryState; any other
        // kind expects a LibraryFragment and a FragmentLibraryBinding. Nothing checks this at
        // construction, so a mismatch only fails with ClassCastException on the first click.
        switch (this.kind) {
            case 0:
                ScheduleBuilder.dispatchClick((Function1) this.owner, this.position, (UserHistoryState) this.item, view);
                break;
            default:
                LibraryFragment.onTabClick((LibraryFragment) this.owner, this.position, (FragmentLibraryBinding) this.item, view);
                break;
        }
    }
}
