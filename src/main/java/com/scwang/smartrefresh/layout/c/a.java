package com.scwang.smartrefresh.layout.c;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.a.i;

public class a {
    public static void a(View content, i srl, final com.scwang.smartrefresh.layout.b.a listener) {
        try {
            if (content instanceof CoordinatorLayout) {
                srl.b().b(false);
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
                                // With a total scroll range of 300, an offset of 0 passes (true,
                                // false), -300 passes (false, true), and -100 passes (false,
                                // false).
                                listener.a(verticalOffset >= 0, layout.getTotalScrollRange() + verticalOffset <= 0);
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
