// Stand-in for MVPArms' PermissionUtil: asks for runtime permissions and reports the outcome.
package com.jess.arms.utils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PermissionUtil {

    /** The outcome: all granted, some refused, or some refused for good. */
    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> denied);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> denied);
    }

    public static void requestPermission(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        // The request goes to RxPermissions even when permissions is empty, while MVPArms's
        // PermissionUtil returns at once on an empty list, with no callback.
        rxPermissions.requestEach(permissions).toList().subscribe(answers -> {
            List<String> denied = new ArrayList<>();
            List<String> deniedForGood = new ArrayList<>();
            for (Permission permission : answers) {
                if (!permission.granted) {
                    (permission.shouldShowRequestPermissionRationale ? denied : deniedForGood).add(permission.name);
                }
            }
            if (!denied.isEmpty()) {
                callback.onRequestPermissionFailure(denied);
            } else if (!deniedForGood.isEmpty()) {
                callback.onRequestPermissionFailureWithAskNeverAgain(deniedForGood);
            } else {
                callback.onRequestPermissionSuccess();
            }
        }, errorHandler::handleError);
    }
}
