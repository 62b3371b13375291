package com.dorvoro.order.di;

import com.jess.arms.di.component.AppComponent;
import com.dorvoro.order.contract.WorkListView;
import com.dorvoro.order.ui.work.main.InWorkListFragment;
import com.dorvoro.order.ui.work.main.TodoWorkListFragment;
import com.dorvoro.order.ui.work.over.ApproveOverFragment;
import com.dorvoro.order.ui.work.over.ApproveProcessFragment;

/**
 * One component serves four fragments, all injected from the same WorkListView given to
 * workListModule at build time.
 */
public interface WorkListComponent {
    void inject(InWorkListFragment fragment);

    void inject(TodoWorkListFragment fragment);

    void inject(ApproveOverFragment fragment);

    void inject(ApproveProcessFragment fragment);

    interface Builder {
        Builder workListModule(WorkListView view);

        Builder appComponent(AppComponent appComponent);


        WorkListComponent build();
    }
}
