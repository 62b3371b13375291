// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: no video engine; a view with a title, back and full-screen buttons, showing the URL it was set up with and whether it would be playing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView titleTextView;
    private final TextView backButton;
    private final TextView fullscreenButton;
    private final TextView screen;
    private String url;
    private boolean playing;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        screen = text("", Gravity.CENTER);
        titleTextView = text("", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        backButton = text("返回", Gravity.TOP | Gravity.START);
        fullscreenButton = text("全屏", Gravity.BOTTOM | Gravity.END);
        screen.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        screen.setGravity(Gravity.CENTER);
    }

    private TextView text(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** Keeps the URL and shows the title; cacheWithPlay has no meaning without an engine. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        GSYVideoManager.register(this);
        showState();
        return true;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    /** Whether touching the video acts on it: here a tap pauses or resumes. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        // A tap pauses or resumes here, unlike GSYVideoPlayer, where this switch turns on swipe
        // gestures for seeking, volume and brightness.
        screen.setOnClickListener(isTouchWiget ? v -> {
            if (playing) {
                onVideoPause();
            } else {
                onVideoResume();
            }
        } : null);
    }

    public void startPlayLogic() {
        // Only marks the view as playing when a URL is set, unlike GSYVideoPlayer, which prepares
        // the media and starts decoding it.
        playing = url != null;
        showState();
    }

    public void onVideoPause() {
        playing = false;
        showState();
    }

    public void onVideoResume() {
        playing = url != null;
        showState();
    }

    /** No engine, no events to call back with. */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }

    /** Stops for good (GSYVideoManager.releaseAllVideos). */
    public void release() {
        playing = false;
        url = null;
        showState();
    }

    private void showState() {
        screen.setText(url == null ? "" : (playing ? "▶ " : "❚❚ ") + url);
    }
}
