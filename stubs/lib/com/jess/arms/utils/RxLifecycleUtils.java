// Stand-in for MVPArms' RxLifecycleUtils: ends a stream once its screen is gone.
package com.jess.arms.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;

public class RxLifecycleUtils {

    /** Passes items on while the view (an Activity or a Fragment) lives, then completes. */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        // Checked only as each item arrives, while MVPArms ends the stream on the lifecycle event
        // itself.
        return upstream -> upstream.takeWhile(item -> !(view instanceof Activity && ((Activity) view).isDestroyed()
                || view instanceof Fragment && ((Fragment) view).getActivity() == null));
    }
}
