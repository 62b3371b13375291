/*
 * Immutable holder pairing an opened Camera with its numeric id, facing and orientation exactly as
 * the caller passed them in. The id is used only by toString, which renders a value such as
 * "Camera #0 : BACK,90".
 */
package com.dorvoro.mylibrary.camera.open;

import android.hardware.Camera;

/**
 * 开启相机
 */
public final class OpenCamera {

    private final int id;
    private final Camera camera;
    private final CameraFacing facing;
    private final int orientation;

    public OpenCamera(int id, Camera camera, CameraFacing facing, int orientation) {
        this.id = id;
        this.camera = camera;
        this.facing = facing;
        this.orientation = orientation;
    }

    public Camera getCamera() {
        return camera;
    }

    public CameraFacing getFacing() {
        return facing;
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public String toString() {
        return "Camera #" + id + " : " + facing + ',' + orientation;
    }

}
