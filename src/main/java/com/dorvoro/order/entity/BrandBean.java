/*
 * Vehicle brand row for the IndexBar library's pinyin index list, shown with a floating section
 * header.
 */
package com.dorvoro.order.entity;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * 车辆品牌
 */

public class BrandBean extends BaseIndexPinyinBean implements Serializable {

    public int id;
    public String name;

    /**
     * The name is the text the library turns into pinyin.
     */
    @Override
    public String getTarget() {
        return name;
    }


    @Override
    public boolean isNeedToPinyin() {
        return true;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }
}
