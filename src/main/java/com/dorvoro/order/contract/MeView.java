/*
 * View contract for the profile screen, told when logout is done.
 */
package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;

public interface MeView extends IView {
    /**
     * Called once the push id is cleared on the server, or its clearing failed.
     */
    void onLoggedOut();
}
