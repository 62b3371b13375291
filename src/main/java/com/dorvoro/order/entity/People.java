/*
 * User role codes held as string constants; the nested Unit annotation has no members and is
 * dropped after compilation.
 */
package com.dorvoro.order.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class People {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }

    //超管
    public static final String ADMIN_SYSTEM = "951";
    //管理员
    public static final String ADMIN_NORMAL = "952";
    //项目经理
    public static final String MANAGER = "962";
    public static final String NORAML = "961";
    //普通订单员
    public static final String STAFF = "963";
}
