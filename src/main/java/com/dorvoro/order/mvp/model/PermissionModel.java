package com.dorvoro.order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.contract.ReportModel;

import javax.inject.Inject;

@ActivityScope
public class PermissionModel extends BaseModel implements ReportModel {

    @Inject
    public PermissionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

}
