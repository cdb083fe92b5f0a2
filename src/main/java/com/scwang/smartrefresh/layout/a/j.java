package com.scwang.smartrefresh.layout.a;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface j {
    @NonNull
    ViewGroup getLayout();

    @NonNull
    RefreshState getState();

    j a();

    /**
     * Rate must lie between 1.0 and 10.0 inclusive, as the FloatRange annotation declares.
     */
    j a(@FloatRange(from = 1.0d, to = 10.0d) float rate);

    j a(boolean enabled);

    j b(boolean enabled);

    j a(@ColorRes int... colorIds);
}
