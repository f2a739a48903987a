/*
 * Kotlin no-argument function that captures a fragment, a label and three untyped values, then by
 * kind starts a load or search on that fragment and returns Unit.
 */
package me.mystream.project.ui.home;

import kotlin.Unit;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

import me.mystream.project.MainAPI;
import me.mystream.project.ui.results.ResultsFragment;
import me.mystream.project.ui.search.SearchFragment;

public final class HomeLoaderSupplier implements Function0 {
    public final Object argument;
    public final Object container;
    public final Fragment fragment;
    public final Object extra;
    public final int kind;
    public final String label;

    public HomeLoaderSupplier(Fragment fragment, Object container, String label, Object argument, Object extra, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
        this.container = container;
        this.label = label;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a HomeCollectionFragment with a LinearLayout container, a String argument
        // and an Integer extra. Kind 1 needs a ResultsFragment with a MainAPI container, a List
        // argument and a CountDownLatch extra; any other kind needs a SearchFragment, with the
        // latch and the list swapped between argument and extra.
        switch (this.kind) {
            case 0:
                ((HomeCollectionFragment) this.fragment).loadCollectionRow((LinearLayout) this.container, this.label, (String) this.argument, (Integer) this.extra);
                return Unit.INSTANCE;
            case 1:
                ((ResultsFragment) this.fragment).searchApi((MainAPI) this.container, this.label, (List) this.argument, (CountDownLatch) this.extra);
                return Unit.INSTANCE;
            default:
                ((SearchFragment) this.fragment).searchHostAsync((MainAPI) this.container, this.label, (CountDownLatch) this.argument, (List) this.extra);
                return Unit.INSTANCE;
        }
    }
}
