// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener): told whether
// the app bar is fully expanded (refresh may start) and fully collapsed (load-more may start).
package com.scwang.smartrefresh.layout.listener;

public interface CoordinatorLayoutListener {
    void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore);
}
