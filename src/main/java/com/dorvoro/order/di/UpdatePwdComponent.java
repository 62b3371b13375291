package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.UpdatePwdView;
import com.dorvoro.order.ui.pwd.UpdatePwdActivity;

/**
 * Injects UpdatePwdActivity; the UpdatePwdView goes to updatePwdModule, app-wide dependencies to
 * appComponent.
 */
public interface UpdatePwdComponent {
    void inject(UpdatePwdActivity activity);

    interface Builder {
        Builder updatePwdModule(UpdatePwdView view);

        Builder appComponent(AppComponent appComponent);

        UpdatePwdComponent build();

    }
}
