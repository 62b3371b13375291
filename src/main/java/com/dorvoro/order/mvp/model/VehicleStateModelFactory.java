package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class VehicleStateModelFactory implements c.a.b_2<VehicleStateModel> {

	/**
	 * Proxies {@link VehicleStateModel#VehicleStateModel(IRepositoryManager)}.
	 */
	public static VehicleStateModel newVehicleStateModel(IRepositoryManager repositoryManager) {
		// Builds a new model on every call. gson is assigned afterwards by its injector.
		return new VehicleStateModel(repositoryManager);
	}
}
