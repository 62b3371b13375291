// Stand-in for GSYVideoPlayer's OrientationUtils: the player's full-screen button turns the activity to landscape and back.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private Activity activity;
    private final StandardGSYVideoPlayer player;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        // Rotation here follows only this button, unlike GSYVideoPlayer's class, which also
        // follows the device's orientation sensor.
        player.getFullscreenButton().setOnClickListener(v -> toggle());
    }

    private void toggle() {
        if (activity == null) {
            return;
        }
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(screenType);
    }

    /** The orientation the player last asked for (portrait at first). */
    public int getScreenType() {
        return screenType;
    }

    public void releaseListener() {
        player.getFullscreenButton().setOnClickListener(null);
        activity = null;
    }
}
