// Stand-in for SmartRefreshLayout 1.x (obfuscated a.b, DefaultRefreshHeaderCreator): makes the header of a new layout.
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface b {
    g_2 a(Context context, RefreshLayout layout);
}
