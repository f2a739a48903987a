package me.mystream.project.ui.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 to 4 call HomeFragment work: banner refresh, cache clear and reload, banner fetch, home
 * fetch and backup restore. Any other value needs a HomeCollectionFragment and adds its adapter
 * after a delay.
 */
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
        switch (this.kind) {
            case 0:
                return HomeFragment$onViewCreated$11$1.refreshBanner((HomeFragment) this.fragment);
            case 1:
                return HomeFragment.clearCachesAndReload((HomeFragment) this.fragment);
            case 2:
                return HomeFragment.initBannerFetch((HomeFragment) this.fragment);
            case 3:
                return HomeFragment.initHomeFetch((HomeFragment) this.fragment);
            case 4:
                return HomeFragment.scheduleBackupRestore((HomeFragment) this.fragment);
            default:
                return HomeCollectionFragment.addAdapterAfterDelay((HomeCollectionFragment) this.fragment);
        }
    }
}
