/*
 * Kotlin no-argument function that starts a labelled load on a stored fragment and returns Unit.
 */
package me.mystream.project.ui.home;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeSupplier implements Function0 {
    public final Object argument;
    public final Fragment fragment;
    public final int kind;
    public final String label;

    public HomeSupplier(Fragment fragment, String label, Object argument, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
        this.label = label;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kind 0 treats the fragment as a HomeCollectionFragment and the argument as a String for
        // loadCollection; any other kind treats them as a HomeGenreFragment and an Integer for
        // fetchGenre.
        switch (this.kind) {
            case 0:
                ((HomeCollectionFragment) this.fragment).loadCollection(this.label, (String) this.argument);
                return Unit.INSTANCE;
            default:
                ((HomeGenreFragment) this.fragment).fetchGenre(this.label, (Integer) this.argument);
                return Unit.INSTANCE;
        }
    }
}
