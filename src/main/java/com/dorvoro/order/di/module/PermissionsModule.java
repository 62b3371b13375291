/*
 * Creates an RxPermissions tied to the view's activity. That activity must be a FragmentActivity,
 * or the cast throws.
 */
package com.dorvoro.order.di.module;

import android.support.v4.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorvoro.order.contract.PermissionView;

public abstract class PermissionsModule {

    static RxPermissions createRxPermissions(PermissionView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

}
