// Stand-in for the update widget's logger (util.log.core.Logger): writes to Android's log.
package util.log.core;

import android.util.Log;

public class Logger {

    public static void log(String message) {
        Log.d("Logger", message);
    }

    public static void log(String format, Object... args) {
        Log.d("Logger", String.format(format, args));
    }
}
