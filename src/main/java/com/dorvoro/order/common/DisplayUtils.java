/*
 * Static helpers for screen density, dp-to-px conversion, blending toward white, and drawable
 * lookup through the application context.
 */
package com.dorvoro.order.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;

import com.dorvoro.order.app.App;

public class DisplayUtils {

    /**
     * Taken from the system resources once at class load; getDensity reads the given context's
     * resources on each call.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 两种色值混合，作用于任意控件
     * 直接设置 color 颜色作用于目标控件，参数2 0.0f-1.0f 控制颜色混合强度
     */
    public static int blendColor(int color1, float ratio) {
        // Each channel moves toward 255 by ratio: red 100 at ratio 0.5 gives (100*0.5/255+0.5)*255
        // = 177.5, truncated to 177. Ratio 0 keeps the color, ratio 1 gives white, and alpha is
        // kept as it is.
        int r = (int) ((Color.red(color1) * (1f - ratio) / 255f + ratio) * 255);
        int g = (int) ((Color.green(color1) * (1f - ratio) / 255f + ratio) * 255);
        int b = (int) ((Color.blue(color1) * (1f - ratio) / 255f + ratio) * 255);
        return Color.argb(Color.alpha(color1), r, g, b);
    }

    /**
     * dp2px
     *
     * @param context 上下文
     * @param dpValue dp
     * @return dp对应的px值
     */
    public static int dpToPx(Context context, int dpValue) {
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dpValue * getDensity(context) + 0.5D);
    }
    public static Resources getResources() {
        return App.getContext().getResources();
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        // Context.getDrawable exists from API 21; older versions use the Resources call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return App.getContext().getDrawable(id);
        } else {
            return getResources().getDrawable(id);
        }
    }

}
