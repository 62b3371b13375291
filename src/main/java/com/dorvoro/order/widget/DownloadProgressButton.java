package com.dorvoro.order.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

import com.jry.order.R;

/**
 * 下载按钮: shows the download's state as its text (the layout's text, then "n%", "继续" when
 * paused, "完成") and tells the listener what a click means in that state.
 */
public class DownloadProgressButton extends AppCompatButton implements View.OnClickListener {

    public interface OnDownLoadClickListener {
        void clickDownload();

        void clickPause();

        void clickResume();

        void clickFinish();
    }

    private static final int STATE_NORMAL = 0;
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_FINISHED = 3;

    private int state = STATE_NORMAL;
    private int progress;
    private boolean enablePause = true;
    private OnDownLoadClickListener listener;

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setOnDownLoadClickListener(OnDownLoadClickListener listener) {
        this.listener = listener;
    }

    /** Whether a click while downloading pauses it. */
    public void setEnablePause(boolean enablePause) {
        this.enablePause = enablePause;
    }

    /** progress in percent */
    public void setProgress(int progress) {
        this.progress = progress;
        if (state == STATE_NORMAL) {
            state = STATE_DOWNLOADING;
        }
        if (state == STATE_DOWNLOADING) {
            setText(getContext().getString(R.string.download_progress, progress));
        }
    }

    public void finish() {
        state = STATE_FINISHED;
        setText(R.string.finish);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        switch (state) {
            case STATE_NORMAL:
                setProgress(0);
                listener.clickDownload();
                break;
            case STATE_DOWNLOADING:
                if (enablePause) {
                    state = STATE_PAUSED;
                    setText(R.string.download_resume);
                    listener.clickPause();
                }
                break;
            case STATE_PAUSED:
                state = STATE_DOWNLOADING;
                setProgress(progress);
                listener.clickResume();
                break;
            default:
                listener.clickFinish();
                break;
        }
    }
}
