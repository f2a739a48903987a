/*
 * Kotlin no-argument function that runs one action on a stored fragment, picked by kind, and
 * returns Unit on every path.
 */
package me.mystream.project.ui.home;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeFragmentSupplier implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public HomeFragmentSupplier(Fragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 cast the fragment to HomeFragment: 0 calls
        // HomeFragmentOnViewCreatedKt.refreshBanner, and 1 to 4 call clearCachesAndReload,
        // initBannerFetch, initHomeFetch and scheduleBackupRestore. Any other kind casts to
        // HomeCollectionFragment and calls addAdapterAfterDelay, so the fragment passed in must
        // match the kind.
        switch (this.kind) {
            case 0:
                HomeFragmentOnViewCreatedKt.refreshBanner((HomeFragment) this.fragment);
                return Unit.INSTANCE;
            case 1:
                ((HomeFragment) this.fragment).clearCachesAndReload();
                return Unit.INSTANCE;
            case 2:
                ((HomeFragment) this.fragment).initBannerFetch();
                return Unit.INSTANCE;
            case 3:
                ((HomeFragment) this.fragment).initHomeFetch();
                return Unit.INSTANCE;
            case 4:
                ((HomeFragment) this.fragment).scheduleBackupRestore();
                return Unit.INSTANCE;
            default:
                ((HomeCollectionFragment) this.fragment).addAdapterAfterDelay();
                return Unit.INSTANCE;
        }
    }
}
