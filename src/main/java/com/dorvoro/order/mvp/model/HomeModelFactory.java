/*
 * Creates a new HomeModel around the given repository manager on every call, keeping no shared
 * instance.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class HomeModelFactory {
    public static HomeModel create(IRepositoryManager repositoryManager) {
        return new HomeModel(repositoryManager);
    }
}
