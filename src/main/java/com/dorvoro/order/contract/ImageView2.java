package com.dorvoro.order.contract;

import com.jess.arms.mvp.IView;

public interface ImageView2 extends IView {

    /**
     * Receives a path string, not a decoded image.
     */
    void showImage(String path);

    void pickImage();
}
