// Stand-in for SmartRefreshLayout 1.x (obfuscated b.a, CoordinatorLayoutListener): told whether the app bar is fully
// expanded (refresh may start) and fully collapsed (load-more may start).
package com.scwang.smartrefresh.layout.b;

public interface a {
    void a(boolean enableRefresh, boolean enableLoadMore);
}
