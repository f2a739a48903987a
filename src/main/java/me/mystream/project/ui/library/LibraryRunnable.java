/*
 * Wraps a LibraryFragment as a Runnable whose kind, fixed at construction, picks one of two
 * deferred fragment actions to perform when run.
 */
package me.mystream.project.ui.library;

/**
 * Runnable that forwards to a LibraryFragment action selected by kind.
 */
public final class LibraryRunnable implements Runnable {
    public final int kind;
    public final LibraryFragment fragment;

    public LibraryRunnable(LibraryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Only kind 0 runs the update; every other value, not just 1, falls through to the
        // refresh.
        switch (kind) {
            case 0:
                LibraryFragment.runDeferredUpdate(fragment);
                break;
            default:
                LibraryFragment.runDeferredRefresh(fragment);
                break;
        }
    }
}
