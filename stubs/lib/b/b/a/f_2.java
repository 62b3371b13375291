// Stand-in for the app's static logger (under the name the app calls): writes to Android's log.
package b.b.a;

import android.util.Log;

public class f_2 {

    public static void a(String message) {
        Log.d("f_2", message);
    }

    public static void a(String format, Object... args) {
        Log.d("f_2", String.format(format, args));
    }
}
