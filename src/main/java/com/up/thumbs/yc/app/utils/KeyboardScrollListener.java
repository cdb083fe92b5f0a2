/*
 * Scrolls a content view so an anchor view stays visible while the soft keyboard shrinks the
 * window, and scrolls back to the top otherwise. As a global layout listener, it compares the root
 * view height with the bottom of the visible window frame on every layout pass.
 */
package com.up.thumbs.yc.app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.sunfusheng.marqueeview.b;

/**
 * 滑动到底部
 */
public class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private View contentView;
    private View anchorView;
    private Context context;

    public KeyboardScrollListener(Context context, View contentView, View anchorView) {
        this.context = context;
        this.contentView = contentView;
        this.anchorView = anchorView;
    }


    @Override
    public void onGlobalLayout() {

        Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        contentView.getWindowVisibleDisplayFrame(r);
        // heightDiff is how much of the root view lies below the visible frame.
        int heightDiff = contentView.getRootView().getHeight() - r.bottom;
        if (heightDiff > 100) { //if more than 100 pixels, its probably a keyboard...

            int location[] = new int[2];
            anchorView.getLocationInWindow(location);
            // y is the distance by which the anchor's bottom edge sits below the visible frame;
            // for example, anchor bottom 1500 and visible bottom 1200 give y = 300.
            int y = location[1] + anchorView.getHeight() - r.bottom;
            contentView.scrollTo(0, y + b.dip2px(context, 1.0F));
        } else {
            // Scrolling to 0 undoes any earlier scroll once the visible frame returns to full
            // height.
            contentView.scrollTo(0, 0);
        }
    }

}
