/*
 * Creates a new ApproveOverDetailModel around the given repository manager on every call, keeping
 * no shared instance.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class ApproveOverDetailModelFactory {
    public static ApproveOverDetailModel create(IRepositoryManager repositoryManager) {
        return new ApproveOverDetailModel(repositoryManager);
    }
}
