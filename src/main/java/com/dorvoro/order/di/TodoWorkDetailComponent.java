package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.OrderDetailView;
import com.dorvoro.order.ui.work.todo.TodoWorkDetailActivity;

public interface TodoWorkDetailComponent {

    void inject(TodoWorkDetailActivity activity);

    /**
     * Call both setters before build().
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder todoWorkDetailModule(OrderDetailView view);

        TodoWorkDetailComponent build();
    }
}
