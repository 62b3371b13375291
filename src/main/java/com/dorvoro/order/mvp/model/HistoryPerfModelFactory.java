/*
 * Static factory that builds a HistoryPerfModel from a repository manager, leaving gson for
 * HistoryPerfModelMembersInjector to set.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class HistoryPerfModelFactory {
    /**
     * Returns a new HistoryPerfModel on every call; nothing is cached or shared.
     */
    public static HistoryPerfModel create(IRepositoryManager repositoryManager) {
        return new HistoryPerfModel(repositoryManager);
    }
}
