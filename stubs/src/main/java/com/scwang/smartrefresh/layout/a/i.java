// Stand-in for SmartRefreshLayout 1.x (obfuscated a.i, RefreshKernel): hands on the layout it serves.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface i {
    RefreshLayout b();
}
