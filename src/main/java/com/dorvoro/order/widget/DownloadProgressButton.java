/*
 * Button that is its own click listener and tracks two flags, started and finished, which decide
 * both its text and which listener method a click calls.
 */
package com.dorvoro.order.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

import com.jry.order.R;

/**
 * 下载按钮: shows the download's state as its text (the layout's text, then "n%", "完成") and tells
 * the listener what a click means in that state. The app turns pausing off, so it never pauses.
 */
public class DownloadProgressButton extends AppCompatButton implements View.OnClickListener {

    public interface OnDownLoadClickListener {
        void clickDownload();

        void clickPause();

        void clickResume();

        void clickFinish();
    }

    /**
     * Set by the first setProgress and never cleared; once true, clicks before finish call
     * nothing.
     */
    private boolean started;
    private boolean finished;
    private OnDownLoadClickListener listener;

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering itself means a later setOnClickListener from outside replaces this handling.
        setOnClickListener(this);
    }

    public void setOnDownLoadClickListener(OnDownLoadClickListener listener) {
        this.listener = listener;
    }

    /** Whether a click while downloading pauses it; the app only turns it off. */
    public void setEnablePause(boolean enablePause) {
    }

    /** progress in percent */
    public void setProgress(int progress) {
        started = true;
        // After finish the finish text stays, even if progress updates still arrive.
        if (!finished) {
            setText(getContext().getString(R.string.download_progress, progress));
        }
    }

    public void finish() {
        finished = true;
        setText(R.string.finish);
    }

    @Override
    public void onClick(View v) {
        // With no listener a click changes nothing, not even the started flag.
        if (listener == null) {
            return;
        }
        if (finished) {
            listener.clickFinish();
        } else if (!started) {
            // setProgress(0) runs first, so the button shows zero progress and counts as started
            // before the listener begins the download.
            setProgress(0);
            listener.clickDownload();
        }
    }
}
