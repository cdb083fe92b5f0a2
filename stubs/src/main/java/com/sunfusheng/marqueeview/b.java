// Stand-in for MarqueeView (com.sunfusheng.marqueeview, obfuscated b): its dp to px helper.
package com.sunfusheng.marqueeview;

import android.content.Context;

public class b {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
