package com.dorvoro.order.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public final class TodoDetailModelFactory implements c.a.b_2<TodoDetailModel> {
    public static TodoDetailModel create(IRepositoryManager repositoryManager) {
        return new TodoDetailModel(repositoryManager);
    }
}
