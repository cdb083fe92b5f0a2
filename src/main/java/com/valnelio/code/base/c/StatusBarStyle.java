/*
 * Static helpers for the activity window's status bar. One makes the bar transparent and lets
 * content run under it. The other two set or clear the light-status-bar flag, which picks dark or
 * light icons.
 */
package com.valnelio.code.base.c;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look: transparent bar drawn over the content, dark or light icons.
 */
public class StatusBarStyle {

    public static void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // A translucent flag left set would override the colour set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window ignores setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // OR-ing keeps the flags already set and adds layout under the status bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setDarkStatusBarIcon(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The light-status-bar flag asks for dark icons, for use on a light background.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setLightStatusBarIcon(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // AND with the complement clears only that bit and keeps every other flag.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
