package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class TodoDetailModelFactory {
    public static TodoDetailModel create(IRepositoryManager repositoryManager) {
        return new TodoDetailModel(repositoryManager);
    }
}
