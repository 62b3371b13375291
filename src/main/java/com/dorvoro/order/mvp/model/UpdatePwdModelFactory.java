/*
 * Creates a new UpdatePwdModel around the given repository manager on every call, keeping no
 * shared instance.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class UpdatePwdModelFactory {
    public static UpdatePwdModel create(IRepositoryManager repositoryManager) {
        return new UpdatePwdModel(repositoryManager);
    }
}
