/*
 * Contract for a pull-to-refresh container. It exposes its view and current state, ends a running
 * refresh, and takes settings for header drag, refresh, nested scrolling and theme colors, each
 * returning the layout so calls chain.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {
    @NonNull
    ViewGroup getLayout();

    @NonNull
    RefreshState getState();

    RefreshLayout finishRefresh();

    /**
     * The annotation limits rate to 1.0 through 10.0 for lint checks; the interface itself
     * enforces nothing.
     */
    RefreshLayout setHeaderMaxDragRate(@FloatRange(from = 1.0d, to = 10.0d) float rate);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableNestedScroll(boolean enabled);

    RefreshLayout setPrimaryColorsId(@ColorRes int... colorIds);
}
