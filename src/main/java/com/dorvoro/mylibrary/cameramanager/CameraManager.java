/*
 * Wraps the android.hardware.Camera lifecycle for ScannerView: openDriver opens a camera, sizes
 * and orients its preview and starts frames flowing to a callback, setPreviewDisplay attaches a
 * surface whenever one appears, and closeDriver stops and releases it. openCamera is non-null only
 * between those two calls, and the methods that use it check for null. The preview size chosen at
 * open is kept for frame-size lookups, and buildLuminanceSource wraps a frame for zxing.
 */
package com.dorvoro.mylibrary.cameramanager;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;

import com.dorvoro.mylibrary.camera.open.CameraFacing;
import com.dorvoro.mylibrary.camera.open.OpenCamera;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.Collections;

/**
 * 相机管理: opens the back camera, picks the preview size closest to the screen and hands every
 * preview frame (NV21) to a callback.
 */
public final class CameraManager {

    private final Context context;
    private OpenCamera openCamera;
    /**
     * Set by openDriver and kept after closeDriver; null until the first open.
     */
    private Camera.Size previewSize;

    public CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Opens the first back-facing camera (camera 0 when none reports its facing) and starts the
     * preview. holder may be null while the surface does not exist yet; see setPreviewDisplay.
     */
    public void openDriver(SurfaceHolder holder, Camera.PreviewCallback callback) {
        // Defaults used when no camera reports back-facing.
        int id = 0;
        int orientation = 90;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                id = i;
                orientation = info.orientation;
                break;
            }
        }
        // Camera.open throws a RuntimeException when the camera is in use or cannot be reached,
        // before openCamera is set.
        Camera camera = Camera.open(id);
        openCamera = new OpenCamera(id, camera, CameraFacing.BACK, orientation);

        Camera.Parameters parameters = camera.getParameters();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Collections.min throws NoSuchElementException if the camera lists no preview sizes.
        previewSize = Collections.min(parameters.getSupportedPreviewSizes(),
                new CameraSizeComparator(metrics.widthPixels, metrics.heightPixels));
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        camera.setParameters(parameters);
        // The sensor is mounted landscape: in portrait the picture turns by the sensor's angle.
        camera.setDisplayOrientation(isPortrait() ? orientation : (orientation + 270) % 360);
        if (holder != null) {
            setPreviewDisplay(holder);
        }
        // The callback is set after the size, so every frame it gets is previewSize wide and high.
        camera.setPreviewCallback(callback);
        camera.startPreview();
    }

    public void setPreviewDisplay(SurfaceHolder holder) {
        if (openCamera == null) {
            return;
        }
        try {
            openCamera.getCamera().setPreviewDisplay(holder);
        } catch (IOException e) {
            Log.w("CameraManager", "preview display", e);
        }
    }

    public void closeDriver() {
        if (openCamera == null) {
            return;
        }
        Camera camera = openCamera.getCamera();
        // The callback is removed before stopping and releasing, so no frame arrives for a
        // released camera.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        openCamera = null;
    }

    /** Size of the frames handed to the preview callback. */
    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public boolean isPortrait() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * The whole frame is searched for a code.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // The crop starts at 0, 0 and spans the full width and height, and false keeps the image
        // unmirrored.
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }
}
