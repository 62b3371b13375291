/*
 * Static helper that builds a WorkMainModel from a repository manager; WorkMainModelGsonInjector
 * fills its gson field afterwards.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class WorkMainModelFactory {

	/**
	 * Proxies {@link WorkMainModel#WorkMainModel(IRepositoryManager)}.
	 */
	public static WorkMainModel newWorkMainModel(IRepositoryManager repositoryManager) {
		return new WorkMainModel(repositoryManager);
	}
}
