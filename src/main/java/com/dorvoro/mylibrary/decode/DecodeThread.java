/*
 * Dedicated decode thread. The constructor builds the ZXing hints, run gives the thread a Looper
 * and creates a DecodeHandler on it, and getHandler hands that handler to other threads. A
 * CountDownLatch orders these steps, so callers must start the thread before calling getHandler or
 * they wait indefinitely.
 */
package com.dorvoro.mylibrary.decode;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.dorvoro.mylibrary.cameramanager.CameraManager;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class DecodeThread extends Thread {

    private final CameraManager camera;
    private final Handler resultHandler;
    private final Map<DecodeHintType,Object> hints;
    private String characterSet;
    private DecodeHandler decodeHandler;
    private final CountDownLatch handlerInitLatch;


    private boolean returnBitmap = false;

    public DecodeThread(CameraManager camera, Handler handler, String characterSet, Collection<BarcodeFormat> decodeFormats, String decodeHints, boolean returnBitmap) {
        this.camera = camera;
        this.resultHandler = handler;
        this.returnBitmap = returnBitmap;
        this.characterSet = characterSet;
        handlerInitLatch = new CountDownLatch(1);
        hints = new EnumMap(DecodeHintType.class);
        // An absent or empty format list falls back to the union of the product, industrial, QR
        // and Data Matrix format groups.
        if ((decodeFormats == null) || decodeFormats.isEmpty()) {
            decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
            decodeFormats.addAll(DecodeFormatManager.PRODUCT_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.INDUSTRIAL_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        // The decodeHints string becomes the CHARACTER_SET hint; when it is null, no character set
        // hint is set.
        if (decodeHints != null) {
            hints.put(DecodeHintType.CHARACTER_SET,decodeHints);
        }
        Log.i("DecodeThread", "Hints: " + hints);
    }

    public Handler getHandler() {
        try {
            // Blocks until run has created the handler; if the wait is interrupted, the field is
            // read anyway and may still be null.
            handlerInitLatch.await();
        } catch (InterruptedException e) {
        }
        return decodeHandler;
    }

    @Override
    public void run() {
        Looper.prepare();
        decodeHandler = new DecodeHandler(camera, resultHandler, hints, characterSet,returnBitmap);
        // Counted down only after the handler exists, which releases any getHandler callers. loop
        // then blocks this thread until the handler quits it.
        handlerInitLatch.countDown();
        Looper.loop();
    }
}
