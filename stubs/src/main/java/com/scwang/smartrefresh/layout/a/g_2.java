// Stand-in for SmartRefreshLayout 1.x (obfuscated a.g_2, RefreshHeader): the view shown while refreshing.
package com.scwang.smartrefresh.layout.a;

import android.view.View;

public interface g_2 {
    View getView();

    void setPrimaryColors(int... colors);
}
