// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.RefreshState): idle, refreshing, loading more.
package com.scwang.smartrefresh.layout.constant;

/**
 * Only three states; SmartRefreshLayout also has pull, release and finish states.
 */
public enum RefreshState {
    None, Refreshing, Loading
}
