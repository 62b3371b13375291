/*
 * Static helper that builds a VehicleStateModel from a repository manager; gson is not set here
 * and comes separately through VehicleStateModelGsonInjector.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class VehicleStateModelFactory {

	/**
	 * Proxies {@link VehicleStateModel#VehicleStateModel(IRepositoryManager)}.
	 */
	public static VehicleStateModel newVehicleStateModel(IRepositoryManager repositoryManager) {
		return new VehicleStateModel(repositoryManager);
	}
}
