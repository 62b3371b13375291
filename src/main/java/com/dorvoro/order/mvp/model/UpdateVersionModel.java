/*
 * Only takes the injected repository manager into BaseModel and declares no methods of its own.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.contract.IUpdateVersionModel;

import javax.inject.Inject;

@ActivityScope
public class UpdateVersionModel extends BaseModel implements IUpdateVersionModel {

    @Inject
    public UpdateVersionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
