// Stand-in for MVPArms (com.jess.arms): ArmsUtils.
package com.jess.arms.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /** dp to px. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** sp to px. */
    public static float sp2px(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /** The AppComponent of the application (an App). */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        // Throws ClassCastException for any other Application; MVPArms checks first and throws
        // IllegalStateException.
        return ((com.jess.arms.base.App) context.getApplicationContext()).getAppComponent();
    }
}
