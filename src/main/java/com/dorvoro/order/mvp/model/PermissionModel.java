/*
 * Declares no methods of its own; it only takes the repository manager so that code depending on
 * IPermissionModel can be given an instance.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorvoro.order.contract.IPermissionModel;

import javax.inject.Inject;

@ActivityScope
public class PermissionModel extends BaseModel implements IPermissionModel {

    @Inject
    public PermissionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

}
