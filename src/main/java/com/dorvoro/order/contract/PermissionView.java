/*
 * View contract for permission requests that reports a grant, a denial, or the names of denied
 * permissions, and exposes RxPermissions and its Activity to callers.
 */
package com.dorvoro.order.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface PermissionView extends IView {

    void onPermissionsGranted();

    void onPermissionsDenied();

    void showDeniedPermissions(List<String> list);

    RxPermissions getRxPermissions();

    Activity getActivity();
}
