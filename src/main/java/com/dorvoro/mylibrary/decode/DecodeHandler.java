/*
 * Runs on the decode thread's looper and turns camera frames into barcode results. A frame arrives
 * as message 5, with the bytes in obj and the width and height in arg1 and arg2. decode rotates
 * the frame for portrait, builds a luminance source through the CameraManager and runs the shared
 * MultiFormatReader. It then reports to resultHandler with message 1 carrying the Result (plus an
 * optional JPEG thumbnail in the bundle), or with message 2 on failure. Message 6 stops handling
 * and quits this thread's looper.
 */
package com.dorvoro.mylibrary.decode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.dorvoro.mylibrary.cameramanager.CameraManager;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/**
 * 接受线程发来的数据进行解码分析
 */
final class DecodeHandler extends Handler {

    private final MultiFormatReader multiFormatReader;
    /**
     * Cleared by the quit message; once it is false, every later message, including further decode
     * requests, is dropped.
     */
    private boolean running = true;

    private boolean returnBitmap = false;

    private final CameraManager camera;
    private final Handler resultHandler;

    private String characterSet;

    DecodeHandler(CameraManager camera, Handler resultHandler, Map<DecodeHintType, Object> hints, String characterSet,boolean returnBitmap) {
        this.camera = camera;
        this.resultHandler = resultHandler;
        this.returnBitmap = returnBitmap;
        this.characterSet = characterSet;
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (message == null || !running) {
            return;
        }
        switch (message.what) {
            case 5: // 解码请求
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case 6: // 退出
                running = false;
                // Quits the looper of the thread handling this message, which ends the loop in
                // DecodeThread.run.
                Looper.myLooper().quit();
                break;
        }
    }

    /**
     * 解码
     * @param data 相机帧数据
     */
    private void decode(byte[] data, int width, int height) {
        // Rotates the luminance plane 90 degrees clockwise, so pixel (x, y) moves to row x, column
        // height-1-y. With width 4 and height 2, pixel (0,0) lands at index 1. Width and height
        // are then swapped to match the rotated frame.
        if(camera.isPortrait()){
            byte[] rotatedData = new byte[data.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++)
                    rotatedData[x * height + height - y - 1] = data[x + y * width];
            }
            data = rotatedData;
            int tmp = width;
            width = height;
            height = tmp;
        }
        Result rawResult = null;
        PlanarYUVLuminanceSource source = camera.buildLuminanceSource(data, width, height);
        // A null source skips decoding, leaves rawResult null and falls through to the failure
        // message.
        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                rawResult = multiFormatReader.decodeWithState(bitmap);
            } catch (ReaderException re) {
                // continue
            } finally {
                // Reset runs whether or not decoding succeeded, so the reader carries no state
                // into the next frame.
                multiFormatReader.reset();
            }
        }

        Handler handler = resultHandler;
        if (rawResult != null) {
            // With no result handler, the outcome of the frame is silently discarded.
            if (handler != null) {
                // 解码成功
                Message message = Message.obtain(handler, 1, rawResult);
                Bundle bundle = new Bundle();
                // Thumbnail data is added only when the caller asked for it; otherwise the
                // attached bundle stays empty.
                if (returnBitmap) {
                    attachBarcodeBitmap(source, bundle);
                }
                message.setData(bundle);
                message.sendToTarget();
            }
        } else {
            if (handler != null) {
                // 解码失败
                Message message = Message.obtain(handler, 2);
                message.sendToTarget();
            }
        }
    }

    /**
     * 将数据转为位图
     * @param source 源数据
     * @param bundle 包数据
     */
    private static void attachBarcodeBitmap(PlanarYUVLuminanceSource source, Bundle bundle) {
        int [] pixels = source.renderThumbnail();
        int width = source.getThumbnailWidth();
        Bitmap bitmap = Bitmap.createBitmap(pixels,0,width,width,source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 50 keeps the byte array carried in the bundle small.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        bundle.putByteArray("barcode_bitmap", baos.toByteArray());
        // Stores thumbnail width over source width, for example 300 / 600 = 0.5.
        bundle.putFloat("barcode_scaled_factor", (float) width/ source.getWidth());
    }

}
