package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.MainView;
import com.dorvoro.order.ui.main.MainActivity;

/**
 * Injects MainActivity from the app-wide AppComponent plus the screen's MainView.
 */
public interface MainComponent {

    void inject(MainActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder mainModule(MainView view);

        MainComponent build();
    }
}
