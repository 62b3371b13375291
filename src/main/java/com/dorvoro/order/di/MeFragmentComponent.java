package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.ExportFileView;
import com.dorvoro.order.ui.me.MeFragment;

/**
 * Injects MeFragment from AppComponent and the ExportFileView passed to meModule.
 */
public interface MeFragmentComponent {
    void inject(MeFragment fragment);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder meModule(ExportFileView view);

        MeFragmentComponent build();
    }
}
