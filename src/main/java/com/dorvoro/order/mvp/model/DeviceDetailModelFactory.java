/*
 * Creates a new DeviceDetailModel around the given repository manager on every call, keeping no
 * shared instance.
 */
package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class DeviceDetailModelFactory {
    public static DeviceDetailModel create(IRepositoryManager repositoryManager) {
        return new DeviceDetailModel(repositoryManager);
    }
}
