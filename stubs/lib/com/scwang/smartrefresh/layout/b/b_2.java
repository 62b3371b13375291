// Stand-in for SmartRefreshLayout's OnLoadMoreListener: the list was asked for its next page.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface b_2 {
    void onLoadMore(SmartRefreshLayout refreshLayout);
}
