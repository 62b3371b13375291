/*
 * Declares injection for DownloadActivity, built through a chainable Builder that takes an
 * AppComponent and a DownloadView.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.DownloadView;
import com.dorvoro.order.ui.DownloadActivity;

public interface DownloadComponent {

    void inject(DownloadActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(DownloadView module);

        DownloadComponent build();
    }
}
