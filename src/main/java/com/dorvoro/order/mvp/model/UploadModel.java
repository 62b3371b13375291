/*
 * A model with no methods of its own whose base class receives a null repository manager from the
 * protected constructor.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.contract.IUploadModel;

public class UploadModel extends BaseModel implements IUploadModel {
    protected UploadModel() {
        super(null);
    }
}
