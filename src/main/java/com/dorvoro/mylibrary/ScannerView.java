/*
 * Stacks a full-size SurfaceView for the camera preview and a tip TextView at the bottom, and runs
 * a scan between onResume and onPause. Each resume starts a new DecodeThread and opens the camera.
 * Preview frames arrive in onPreviewFrame, where the busy flag lets one frame through at a time,
 * and DecodeHandler's replies come back to handleMessage on the main looper. A "nothing found"
 * reply clears busy so the next frame is sent, while a decoded result leaves it set, so the scan
 * stops until the next onResume. The surface callbacks only record whether a surface exists and
 * attach it to an open camera.
 */
package com.dorvoro.mylibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvoro.mylibrary.cameramanager.CameraManager;
import com.dorvoro.mylibrary.decode.DecodeFormatManager;
import com.dorvoro.mylibrary.decode.DecodeThread;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.jry.order.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.EnumSet;

/**
 * 扫描视图: shows the camera preview and hands its frames to a DecodeThread, one at a time, until a
 * code is decoded. In OCR_PLATE mode the first frame is saved as a JPEG for plate recognition
 * instead. Start and stop it with the activity's onResume and onPause.
 */
public class ScannerView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback,
        Handler.Callback {

    /**
     * barcode is null when the decode reply carried no image.
     */
    public interface OnScannerCompletionListener {
        void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
    }

    private final CameraManager cameraManager;
    private final SurfaceView surfaceView;
    private final TextView tipView;
    /**
     * Bound to the main looper, so decode replies are handled on the main thread, where frames
     * also arrive when onResume runs there; busy is then read and written on one thread only.
     */
    private final Handler resultHandler = new Handler(Looper.getMainLooper(), this);
    private ScannerOptions options = new ScannerOptions.ScannerOptionsBuilder().build();
    private OnScannerCompletionListener completionListener;
    private DecodeThread decodeThread;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; onResume passes the holder to the
     * camera only while it is true.
     */
    private boolean surfaceReady;
    /** A frame is being decoded, or the scan is over: later frames are skipped. */
    private boolean busy;

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraManager = new CameraManager(context);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tipView = new TextView(context);
        tipView.setText(R.string.scan_tip);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Applies the default tip size and colour until a caller sets its own options.
        setScannerOptions(options);
    }

    /**
     * scanMode is read when onResume builds the decoder and again on each frame, so a new mode
     * takes full effect only from the next onResume.
     */
    public void setScannerOptions(ScannerOptions options) {
        this.options = options;
        tipView.setTextSize(options.tipTextSize);
        tipView.setTextColor(options.tipTextColor);
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        completionListener = listener;
    }

    public void onResume() {
        Collection<BarcodeFormat> formats = null;
        if ("ONE_D_MODE".equals(options.scanMode)) {
            formats = EnumSet.copyOf(DecodeFormatManager.PRODUCT_FORMATS);
            formats.addAll(DecodeFormatManager.INDUSTRIAL_FORMATS);
        }
        // A fresh thread is made each time because a Java thread can be started only once, and
        // onPause drops the old one.
        decodeThread = new DecodeThread(cameraManager, resultHandler, null, formats, null, true);
        decodeThread.start();
        // Cleared here so that a scan that ended with a result, which leaves busy set, starts
        // again after a pause.
        busy = false;
        // Without a surface yet the camera starts with no display; surfaceCreated attaches it
        // later.
        cameraManager.openDriver(surfaceReady ? surfaceView.getHolder() : null, this);
    }

    public void onPause() {
        // The camera is closed first so no more frames come in; the decode thread is then sent
        // what 6 and dropped, so a late frame stops at the null check in onPreviewFrame.
        cameraManager.closeDriver();
        Message.obtain(decodeThread.getHandler(), 6).sendToTarget();
        decodeThread = null;
        // Drops decode replies still queued, so no result reaches the listener after the pause.
        resultHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (busy || decodeThread == null) {
            return;
        }
        // Set before the frame is sent; only a what 2 reply or a failed save clears it, so at most
        // one frame is in flight.
        busy = true;
        Camera.Size size = cameraManager.getPreviewSize();
        if (!"OCR_PLATE".equals(options.scanMode)) {
            // arg1 and arg2 carry the preview size and obj the camera's frame bytes.
            Message.obtain(decodeThread.getHandler(), 5, size.width, size.height, data).sendToTarget();
        } else if (options.saveImage) {
            saveFrame(data, size);
        }
    }

    /**
     * Writes the frame's brightness (the Y plane of NV21) as a grey JPEG into the cache dir, turned
     * upright in portrait as DecodeHandler turns it; on failure the next frame is tried.
     */
    private void saveFrame(byte[] data, Camera.Size size) {
        int width = size.width;
        int height = size.height;
        boolean portrait = cameraManager.isPortrait();
        // Example, a 4 x 3 frame: pixel x 1, y 2 goes to 1 + 2 * 4 = 9 in landscape; in portrait
        // it goes to 1 * 3 + 3 - 2 - 1 = 3, row 1 column 0 of a 3-wide bitmap, a quarter turn
        // clockwise.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Only the first width * height bytes, the Y plane of NV21, are read; the colour
                // bytes after them are ignored.
                int grey = data[x + y * width] & 0xFF;
                // grey * 0x010101 copies one byte into red, green and blue, so 0x80 becomes opaque
                // 0xFF808080.
                pixels[portrait ? x * height + height - y - 1 : x + y * width] = 0xFF000000 | grey * 0x010101;
            }
        }
        // In portrait the bitmap is height wide and width tall, matching the turned index.
        Bitmap frame = portrait ? Bitmap.createBitmap(pixels, height, width, Bitmap.Config.ARGB_8888)
                : Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        // The millisecond time keeps file names apart between saves.
        File file = new File(getContext().getCacheDir(), "scan_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.w("ScannerView", "save frame", e);
            // Clearing busy lets the next frame try again.
            busy = false;
            return;
        }
        // After a successful save busy stays set, so one frame is saved per onResume.
        if (options.onImageSavedListener != null) {
            options.onImageSavedListener.onImageSaved(file.getAbsolutePath(), null);
        }
    }

    /** Replies of DecodeHandler: 1 = decoded (obj Result), 2 = nothing found in that frame. */
    @Override
    public boolean handleMessage(Message message) {
        // A frame with no code clears the way for the next one.
        if (message.what == 2) {
            busy = false;
        } else if (message.what == 1 && completionListener != null) {
            Result result = (Result) message.obj;
            // The frame image comes as JPEG bytes under barcode_bitmap; without them the listener
            // gets a null Bitmap.
            byte[] jpeg = message.getData().getByteArray("barcode_bitmap");
            Bitmap barcode = jpeg == null ? null : BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            // ResultParser.parseResult sorts the decoded text into a typed result such as a URL or
            // a product code.
            completionListener.onScannerCompletion(result, ResultParser.parseResult(result), barcode);
        }
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // Does nothing while the camera is closed; openDriver then attaches the holder itself.
        cameraManager.setPreviewDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag changes; the camera runs on until onPause closes it.
        surfaceReady = false;
    }
}
