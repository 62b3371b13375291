/*
 * Converts between the server's time text and display text, using the device's default locale and
 * time zone.
 */
package com.dorvoro.order.common;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the server writes them ("yyyy-MM-dd HH:mm:ss") and as the screens show them.
 */
public class DateUtils {
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * A server time in the given format: "" for none, the text itself when it is not a server time.
     */
    public static String formatDate(String serverTime, SimpleDateFormat format) {
        if (TextUtils.isEmpty(serverTime)) {
            return "";
        }
        try {
            // A new parser per call, since SimpleDateFormat is not thread-safe; parse reads from
            // the start, so text with extra characters after the seconds still converts.
            return format.format(new SimpleDateFormat(SERVER_PATTERN, Locale.getDefault()).parse(serverTime));
        } catch (ParseException e) {
            return serverTime;
        }
    }

    /**
     * A time in milliseconds as the server writes times.
     */
    public static String formatMillis(long millis) {
        return new SimpleDateFormat(SERVER_PATTERN, Locale.getDefault()).format(new Date(millis));
    }
}
