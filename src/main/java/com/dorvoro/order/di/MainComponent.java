package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.ActivityView;
import com.dorvoro.order.ui.main.MainActivity;

/**
 * Injects MainActivity from the app-wide AppComponent plus the screen's ActivityView.
 */
public interface MainComponent {

    void inject(MainActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder mainModule(ActivityView view);

        MainComponent build();
    }
}
