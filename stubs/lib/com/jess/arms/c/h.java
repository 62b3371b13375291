// Stand-in for MVPArms' PermissionUtil (under the name the app calls): asks for runtime permissions and reports the outcome.
package com.jess.arms.c;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class h {

    /** The outcome: a() all granted, a(denied) some refused, b(denied) some refused for good. */
    public interface a_2 {
        void a();

        void a(List<String> denied);

        void b(List<String> denied);
    }

    public static void a(a_2 callback, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        rxPermissions.requestEach(permissions).toList().subscribe(answers -> {
            List<String> denied = new ArrayList<>();
            List<String> deniedForGood = new ArrayList<>();
            for (Permission permission : answers) {
                if (!permission.granted) {
                    (permission.shouldShowRequestPermissionRationale ? denied : deniedForGood).add(permission.name);
                }
            }
            if (!denied.isEmpty()) {
                callback.a(denied);
            } else if (!deniedForGood.isEmpty()) {
                callback.b(deniedForGood);
            } else {
                callback.a();
            }
        }, errorHandler::handleError);
    }
}
