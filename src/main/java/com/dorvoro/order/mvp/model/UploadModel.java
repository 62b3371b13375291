package com.dorvoro.order.mvp.model;

import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.contract.CarModel;

public class UploadModel extends BaseModel implements CarModel {
    /**
     * Passes null to BaseModel, so this model has no repository manager.
     */
    protected UploadModel() {
        super(null);
    }
}
