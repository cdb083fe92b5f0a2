/*
 * Adds a fixed-size gap after each item of a RecyclerView whose layout manager is a
 * LinearLayoutManager, and paints that gap in one color. getItemOffsets reserves dividerSize below
 * each item in vertical lists, or to its right in horizontal ones. onDraw fills exactly those
 * strips for the visible children. Both methods read the orientation through getOrientation. With
 * showFirstDivider, which is false here, a leading strip before the first item would also be
 * reserved and painted.
 */
package com.up.thumbs.yc.app.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint;

    private boolean showFirstDivider = false;
    /**
     * The default of 10 is always replaced by the constructor argument.
     */
    private int dividerSize = 10;

    public LDividerDecoration(int dividerSize, int color) {
        this.dividerSize = dividerSize;
        dividerPaint = new Paint();
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Adapter position, so comparing it with 0 means the first adapter item.
        int itemPosition = parent.getChildAdapterPosition(view);
        int orientation = getOrientation(parent);

        if (orientation == LinearLayoutManager.VERTICAL) {
            if (showFirstDivider && itemPosition == 0) {
                outRect.top = dividerSize;
            }
            // Every item, including the last, gets the trailing gap, so the list ends with one
            // divider's worth of space.
            outRect.bottom = dividerSize;
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            if (showFirstDivider && itemPosition == 0) {
                outRect.left = dividerSize;
            }
            outRect.right = dividerSize;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (dividerPaint != null) {
            int orientation = getOrientation(parent);
            if (orientation == LinearLayoutManager.VERTICAL) {
                drawVertical(c, parent);
            } else if (orientation == LinearLayoutManager.HORIZONTAL) {
                drawHorizontal(c, parent);
            }
        }
    }

    /**
     * The cast requires a LinearLayoutManager or a subclass such as GridLayoutManager. Any other
     * manager throws ClassCastException, and a null manager throws NullPointerException.
     */
    private int getOrientation(RecyclerView parent) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        return layoutManager.getOrientation();
    }

    /**
     * Strips span the list's padded height and fill the right-hand offset reserved by
     * getItemOffsets; for example, a child whose right edge is 200 with size 10 fills x from 200
     * to 210.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            if (showFirstDivider && i == 0) {
                int left = child.getLeft() - dividerSize;
                int right = child.getLeft();
                c.drawRect(left, top, right, bottom, dividerPaint);
            }

            int left = child.getRight();
            int right = child.getRight() + dividerSize;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    /**
     * Vertical counterpart: strips span the full padded width and run from each child's bottom to
     * bottom plus dividerSize.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            if (showFirstDivider && i == 0) {
                int top = child.getTop();
                int bottom = child.getTop() - dividerSize;
                c.drawRect(left, top, right, bottom, dividerPaint);
            }

            int top = child.getBottom();
            int bottom = child.getBottom() + dividerSize;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
