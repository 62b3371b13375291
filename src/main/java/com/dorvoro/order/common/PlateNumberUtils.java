/*
 * Checks whether text is a Chinese licence plate.
 */
package com.dorvoro.order.common;

import java.util.regex.Pattern;

/**
 * Chinese licence plates.
 */
public class PlateNumberUtils {
    /**
     * Province, letter of the city, then 5 letters or digits (6 for new-energy plates); the last may
     * be one of the special-use characters.
     */
    private static final Pattern PLATE = Pattern.compile(
            "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-HJ-NP-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]");

    public static boolean isPlateNumber(String plate) {
        // matches needs the whole text to fit, so a plate is 7 or 8 characters with no spaces; a
        // null plate throws NullPointerException.
        return PLATE.matcher(plate).matches();
    }
}
