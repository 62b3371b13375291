package com.dorvoro.order.mvp.presenter;

import com.jess.arms.c.h;

import java.util.List;

/**
 * Holds the presenter rather than its view, so the view is looked up again on every callback.
 */
class PermissionCallback implements h.a_2 {

    final PermissionPresenter presenter;

    PermissionCallback(PermissionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {
        presenter.mRootView.onPermissionsRequested();
    }

    @Override
    public void a(List<String> permissionsDenied) {
        presenter.mRootView.onPermissionGranted();
    }

    @Override
    public void b(List<String> permissionsDenied) {
        // The denied list is passed on unchanged.
        presenter.mRootView.showDeniedPermissions(permissionsDenied);
    }
}
