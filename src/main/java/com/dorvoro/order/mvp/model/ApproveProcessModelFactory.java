/*
 * Creates a new ApproveProcessModel around the given repository manager on every call, keeping no
 * shared instance.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class ApproveProcessModelFactory {
    public static ApproveProcessModel create(IRepositoryManager repositoryManager) {
        return new ApproveProcessModel(repositoryManager);
    }
}
