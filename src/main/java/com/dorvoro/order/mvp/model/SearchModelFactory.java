/*
 * Creates a new SearchModel around the given repository manager on every call, keeping no shared
 * instance.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class SearchModelFactory {
    public static SearchModel create(IRepositoryManager repositoryManager) {
        return new SearchModel(repositoryManager);
    }
}
