/*
 * Forwards the three outcomes of a permission request to the presenter's view. A plain denial and
 * a never-ask-again denial go to different view methods, and only the never-ask-again path passes
 * the denied permission names on.
 */
package com.dorvoro.order.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;

import java.util.List;

class PermissionCallback implements PermissionUtil.RequestPermission {

    final PermissionPresenter presenter;

    PermissionCallback(PermissionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestPermissionSuccess() {
        presenter.mRootView.onPermissionsGranted();
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissionsDenied) {
        // The list of denied permissions is not passed on here.
        presenter.mRootView.onPermissionsDenied();
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsDenied) {
        presenter.mRootView.showDeniedPermissions(permissionsDenied);
    }
}
