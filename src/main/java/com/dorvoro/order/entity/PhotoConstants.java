/*
 * Five int codes, 1101 to 1105 in steps of one; the nested Unit annotation has no members and is
 * kept only in source.
 */
package com.dorvoro.order.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PhotoConstants {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }

    public static final int ONE = 1101;
    public static final int TWO = 1102;
    public static final int THREE = 1103;
    public static final int FOUR = 1104;
    public static final int FIVE = 1105;
}
