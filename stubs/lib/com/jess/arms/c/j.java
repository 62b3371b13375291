// Stand-in for MVPArms' RxLifecycleUtils (under the name the app calls): ends a stream once its screen is gone.
package com.jess.arms.c;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;

public class j {

    /** Passes items on while the view (an Activity or a Fragment) lives, then completes. */
    public static <T> ObservableTransformer<T, T> a(IView view) {
        return upstream -> upstream.takeWhile(item -> !(view instanceof Activity && ((Activity) view).isDestroyed()
                || view instanceof Fragment && ((Fragment) view).getActivity() == null));
    }
}
