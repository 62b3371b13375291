/*
 * Declares injection for BrandActivity from an AppComponent plus the BrandView that the builder's
 * brandModule method takes.
 */
package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.BrandView;
import com.dorvoro.order.ui.device.BrandActivity;

public interface BrandComponent {

    void inject(BrandActivity activity);

    /**
     * Set both values before build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder brandModule(BrandView view);

        BrandComponent build();
    }
}
