/*
 * Declares what DaggerMeFragmentComponent implements: a Builder that must receive an AppComponent
 * and a MeView before build, and one inject method for MeFragment.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.MeView;
import com.dorvoro.order.ui.me.MeFragment;

/**
 * Injects MeFragment from AppComponent and the MeView passed to meModule.
 */
public interface MeFragmentComponent {
    void inject(MeFragment fragment);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder meModule(MeView view);

        MeFragmentComponent build();
    }
}
