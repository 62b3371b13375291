/*
 * Creates a new DeviceModel around the given repository manager on every call, keeping no shared
 * instance.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class DeviceModelFactory {
    public static DeviceModel create(IRepositoryManager repositoryManager) {
        return new DeviceModel(repositoryManager);
    }
}
