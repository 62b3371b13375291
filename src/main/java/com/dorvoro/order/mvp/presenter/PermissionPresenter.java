/*
 * Requests runtime permissions by handing PermissionUtil a PermissionCallback bound to this
 * presenter, the view's RxPermissions instance, the injected error handler and the permission
 * names as given.
 */
package com.dorvoro.order.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.dorvoro.order.contract.PermissionView;
import com.dorvoro.order.contract.IPermissionModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PermissionPresenter extends BasePresenter<IPermissionModel, PermissionView> {
    RxErrorHandler errorHandler;


    public PermissionPresenter(IPermissionModel model, PermissionView rootView) {
        super(model, rootView);
    }

    public void requestPermissions(String... permissions) {
        PermissionUtil.requestPermission(new PermissionCallback(this), mRootView.getRxPermissions(), errorHandler, permissions);
    }
}
