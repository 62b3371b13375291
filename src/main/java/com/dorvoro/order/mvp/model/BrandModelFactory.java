/*
 * Creates a new BrandModel around the given repository manager on every call, keeping no shared
 * instance.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class BrandModelFactory {
    public static BrandModel create(IRepositoryManager repositoryManager) {
        return new BrandModel(repositoryManager);
    }
}
