/*
 * Adapts a LibraryFragment to the Kotlin Function1 interface so one class can serve three
 * callbacks. The kind chosen at construction fixes which static handler invoke calls and what type
 * its argument must have.
 */
package me.mystream.project.ui.library;

import kotlin.jvm.functions.Function1;

/**
 * Function1 callback that forwards to a LibraryFragment handler selected by kind.
 */
public final class LibraryFunction implements Function1 {
    public final int kind;
    public final LibraryFragment fragment;

    public LibraryFunction(LibraryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Kind 0 expects an Integer, kind 1 a Boolean, and any other value a LibraryClickCallback;
        // an argument of the wrong type makes the cast throw ClassCastException.
        switch (kind) {
            case 0: return LibraryFragment.onPositionSelected(fragment, (Integer) obj);
            case 1: return LibraryFragment.onLoadingChanged(fragment, (Boolean) obj);
            default: return LibraryFragment.onLibraryClick(fragment, (LibraryClickCallback) obj);
        }
    }
}
