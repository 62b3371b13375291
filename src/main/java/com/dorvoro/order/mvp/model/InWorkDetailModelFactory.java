/*
 * Creates a new InWorkDetailModel around the given repository manager on every call, keeping no
 * shared instance.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class InWorkDetailModelFactory {
    public static InWorkDetailModel create(IRepositoryManager repositoryManager) {
        return new InWorkDetailModel(repositoryManager);
    }
}
