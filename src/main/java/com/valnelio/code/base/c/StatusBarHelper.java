/*
 * Looks up the platform's status_bar_height dimension by name at run time and returns it in
 * pixels.
 */
package com.valnelio.code.base.c;

import android.content.Context;

public class StatusBarHelper {

    /**
     * Height of the system status bar in pixels, 0 when the platform does not say.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, which leads to the 0 result.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
