/*
 * Adapts a refresh layout to CoordinatorLayout content. It turns off the layout's nested scrolling
 * and listens to every AppBarLayout child, so the listener learns whether the bar sits at its top
 * or is fully collapsed. Any Throwable raised here is printed and swallowed, so nothing reaches
 * the caller.
 */
package com.scwang.smartrefresh.layout.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener;

public class DesignUtil {
    public static void checkCoordinatorLayout(View content, RefreshKernel kernel, final CoordinatorLayoutListener listener) {
        try {
            if (content instanceof CoordinatorLayout) {
                // Nested scrolling is switched off as soon as the content is a CoordinatorLayout,
                // before any listener is attached.
                kernel.getRefreshLayout().setEnableNestedScroll(false);
                ViewGroup layout = (ViewGroup) content;
                // Every AppBarLayout child gets its own listener. Content that is not a
                // CoordinatorLayout is left untouched.
                for (int i = layout.getChildCount() - 1; i >= 0; i--) {
                    View child = layout.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        // Reports whether the app bar is fully expanded / fully collapsed
                        ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                                // Example with a total scroll range of 300: offset 0 gives (true,
                                // false), offset -300 gives (false, true), and offset -120 gives
                                // (false, false).
                                listener.onCoordinatorUpdate(verticalOffset >= 0, layout.getTotalScrollRange() + verticalOffset <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
