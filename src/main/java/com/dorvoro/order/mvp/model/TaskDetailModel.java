/*
 * An empty model whose constructor passes null to BaseModel, so it holds no repository manager.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.contract.ITaskDetailModel;

import javax.inject.Inject;

@ActivityScope
public class TaskDetailModel extends BaseModel implements ITaskDetailModel {

    @Inject
    protected TaskDetailModel() {
        super(null);
    }

}
