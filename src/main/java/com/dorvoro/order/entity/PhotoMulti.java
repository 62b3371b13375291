/*
 * Photo item for a multi-type list adapter, which reads getItemType to pick a layout.
 */
package com.dorvoro.order.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 订单详情照片列表项
 */
public class PhotoMulti implements MultiItemEntity {

    public static final int IMG_ADD = 0;
    public static final int IMG = 1;

    private String photoImgUrl;
    private int itemType;

    /**
     * Every item built here is typed IMG, since itemType has no setter.
     */
    public PhotoMulti(String photoImgUrl) {
        this.photoImgUrl = photoImgUrl;
        this.itemType = IMG;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPhotoUrl() {
        return photoImgUrl;
    }
}
