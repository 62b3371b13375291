// Stand-in for RxErrorHandler: the app-wide handler of the errors a subscriber leaves to it; it logs them.
package me.jessyan.rxerrorhandler.core;

import android.util.Log;

public class RxErrorHandler {

    public void handleError(Throwable t) {
        // Only logs the error, unlike the library, which passes it to the ResponseErrorListener it
        // was built with.
        Log.w("RxErrorHandler", t);
    }
}
