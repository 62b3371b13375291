/*
 * Enumerates which side of the device a camera faces.
 */
package com.dorvoro.mylibrary.camera.open;

public enum CameraFacing {

    /** 后置相机. */
    BACK,

    /** 前置相机. */
    FRONT
}
