/*
 * Creates a new ResetPwdModel around the given repository manager on every call, keeping no shared
 * instance.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class ResetPwdModelFactory {
    public static ResetPwdModel create(IRepositoryManager repositoryManager) {
        return new ResetPwdModel(repositoryManager);
    }
}
