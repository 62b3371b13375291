/*
 * Static helper that builds a WorkListModel from a repository manager; WorkListModelGsonInjector
 * fills its gson field afterwards.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class WorkListModelFactory {

	/**
	 * Proxies {@link WorkListModel#WorkListModel(IRepositoryManager)}.
	 */
	public static WorkListModel newWorkListModel(IRepositoryManager repositoryManager) {
		return new WorkListModel(repositoryManager);
	}
}
