package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.ResetPwdView;
import com.dorvoro.order.ui.pwd.SendVCodeActivity;

/**
 * Injects SendVCodeActivity; the ResetPwdView goes to sendVCodeModule, app-wide dependencies to
 * appComponent.
 */
public interface SendVCodeComponent {
    void inject(SendVCodeActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder sendVCodeModule(ResetPwdView view);

        SendVCodeComponent build();

    }
}
