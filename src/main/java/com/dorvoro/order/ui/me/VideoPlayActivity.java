/*
 * Plays one video using the GSY player, from a URL and title that start hands over as intent
 * extras. The player's title and back button are shown and its fullscreen button is hidden.
 * Playback follows the activity lifecycle: pause and resume are forwarded, and onDestroy releases
 * all videos and the orientation helper's listener.
 */
package com.dorvoro.order.ui.me;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jry.order.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayActivity extends BaseActivity {
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer mPlayer;

    OrientationUtils orientationUtils;

    /**
     * These extra keys must match the ones read in initData.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("PLAY_URL", url);
        intent.putExtra("PLAY_TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("PLAY_URL");
        String title = getIntent().getStringExtra("PLAY_TITLE");
        mPlayer.setUp(url, true, title);
        mPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        mPlayer.getBackButton().setVisibility(View.VISIBLE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mPlayer);
        //不需要屏幕旋转
        mPlayer.getFullscreenButton().setVisibility(View.GONE);
        mPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        mPlayer.getBackButton().setOnClickListener(view -> onBackPressed());
        //启动播放
        mPlayer.startPlayLogic();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mPlayer.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        mPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        // The null check covers a destroy that comes before initData has created the helper.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.onVideoResume();
    }

}
