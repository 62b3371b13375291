// Stand-in for SmartRefreshLayout's OnRefreshListener: the list was asked to reload.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface d_2 {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
