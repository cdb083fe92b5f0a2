/*
 * Returns the current display width in pixels from the context's resources; on Android this value
 * follows the current orientation.
 */
package com.up.thumbs.yc.app.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
