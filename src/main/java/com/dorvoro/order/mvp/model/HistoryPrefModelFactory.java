package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class HistoryPrefModelFactory {
    /**
     * Returns a new HistoryPrefModel on every call; nothing is cached or shared.
     */
    public static HistoryPrefModel create(IRepositoryManager repositoryManager) {
        return new HistoryPrefModel(repositoryManager);
    }
}
