/*
 * Creates a new MainModel around the given repository manager on every call, keeping no shared
 * instance.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class MainModelFactory {
    public static MainModel create(IRepositoryManager repositoryManager) {
        return new MainModel(repositoryManager);
    }
}
