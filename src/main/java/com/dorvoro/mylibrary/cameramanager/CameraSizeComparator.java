/*
 * Orders camera sizes so the best match for a preview area comes first. Sizes are compared first
 * by how close each height/width ratio is to the target's short/long ratio. Ties are then broken
 * by the summed distance of width and height from the target's long and short sides.
 */
package com.dorvoro.mylibrary.cameramanager;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * 比较相机分辨率
 */
class CameraSizeComparator implements Comparator<Camera.Size> {

    private final int longSide;
    private final int shortSide;
    private final float aspectRatio;

    /**
     * @param width      preview width
     * @param height     preview height
     */
    CameraSizeComparator(int width, int height) {
        // Normalises orientation, so a 1080x1920 portrait target gives longSide 1920, shortSide
        // 1080 and aspectRatio 0.5625.
        if (width < height) {
            this.longSide = height;
            this.shortSide = width;
        } else {
            this.longSide = width;
            this.shortSide = height;
        }
        this.aspectRatio = (float) shortSide / (float) longSide;
    }

    @Override
    public int compare(Camera.Size a, Camera.Size b) {
        //优先选择与屏幕宽高比例最接近的
        int aWidth = a.width;
        int aHeight = a.height;
        float aRatio = (float) aHeight / (float) aWidth;
        int bWidth = b.width;
        int bHeight = b.height;
        float bRatio = (float) bHeight / (float) bWidth;

        // For that target, 1280x720 has bias 0 and 640x480 has bias 0.1875, so 1280x720 sorts
        // first.
        float aBias = Math.abs(aRatio - aspectRatio);
        float bBias = Math.abs(bRatio - aspectRatio);
        int ratioSort = Float.compare(aBias, bBias);
        if (ratioSort != 0) return ratioSort;

        //然后选择尺寸更接近的
        int aAbsDiff = Math.abs(longSide - aWidth) + Math.abs(shortSide - aHeight);
        int bAbsDiff = Math.abs(longSide - bWidth) + Math.abs(shortSide - bHeight);
        return aAbsDiff - bAbsDiff;
    }
}
