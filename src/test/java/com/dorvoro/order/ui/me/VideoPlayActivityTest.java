package com.dorvoro.order.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import com.dorvoro.order.testing.ServerTest;
import com.dorvoro.order.ui.ExampleFragment;
import com.dorvoro.order.ui.ExampleFragmentTest;
import com.dorvoro.order.ui.main.MainActivity;
import com.jry.order.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest extends ServerTest {

    @Test
    public void playsTheVideoBackLeavesFullScreenFirstAndTheEndReleasesIt() {
        MainActivity main = mainScreen("13800000001");
        Intent play = ExampleFragmentTest.playsItsLabel(main,
                ExampleFragmentTest.tab(main, 2, ExampleFragment.class).getView().findViewById(R.id.helper_video1_tv));
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, play).setup();
        VideoPlayActivity video = controller.get();
        StandardGSYVideoPlayer player = video.findViewById(R.id.video_player);
        TextView screen = (TextView) player.getChildAt(0);
        String url = play.getStringExtra("PLAY_URL");
        assertEquals("转单", player.getTitleTextView().getText().toString());
        assertEquals("▶ " + url, screen.getText().toString());

        player.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        player.getBackButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        assertFalse(video.isFinishing());
        player.getBackButton().performClick();
        assertTrue(video.isFinishing());

        controller.pause();
        assertEquals("❚❚ " + url, screen.getText().toString());
        controller.stop().destroy();
        assertEquals("", screen.getText().toString());
    }
}
