/*
 * Spaces RecyclerView items laid out in a grid and paints dividers between them. getItemOffsets
 * reads the span count from the layout manager and derives a width budget from the shorter screen
 * side minus the item widths. It splits that budget into left and right insets per column, adds
 * optional top spacing on the first row, and lets includeBottomEdge control bottom spacing.
 * computeItemSize may rewrite the item's layout width and height. onDraw paints a bar of thickness
 * spacing below and to the right of each visible child with a single Paint. The spanCount field is
 * reset on every offset pass, and both size helpers read it afterwards.
 */
package com.up.thumbs.yc.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds 0 until getItemOffsets first sets it from the layout manager.
     */
    int spanCount = 0;
    private int spacing;
    private Context context;
    private boolean includeEdge = false;
    private boolean includeBottomEdge = false;
    private int topSpacing = 0;

    /**
     * Fill paint shared by all drawn bars; the default color -1 as an int is opaque white.
     */
    private Paint dividerPaint;

    /**
     * Convenience overloads that exclude the bottom edge and default the divider color to -1.
     */
    public GridDividerItemDecoration(Context context, int spacing, int topSpacing, boolean includeEdge) {
        this(context, spacing, topSpacing, includeEdge, false);
    }

    public GridDividerItemDecoration(Context context, int spacing, int topSpacing, boolean includeEdge, boolean includeBottomEdge) {
        this(context, spacing, topSpacing, includeEdge, includeBottomEdge, -1);
    }

    public GridDividerItemDecoration(Context context, int spacing, int topSpacing, boolean includeEdge, boolean includeBottomEdge, @ColorInt int color) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.context = context;

        this.includeBottomEdge = includeBottomEdge;

        this.topSpacing = topSpacing;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the layout position rather than the adapter position, so offsets follow the item's
        // current place in the layout.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition(); // item position
        // Must be set before computeItemSize, which multiplies and divides by spanCount.
        spanCount = getSpanCount(parent);
        int totalItemCount = parent.getAdapter().getItemCount();

        int itemSize = computeItemSize(view);

        int offset = 0;
        if (includeEdge) {
            offset = spacing;
        }
        // Each item's left and right insets add up to realItemSize. Example: itemSize 300, 3
        // spans, no edge: realItemSize 100, interval 150.
        int realItemSize = itemSize / spanCount;
        // A single span skips the division and uses interval 0.
        int interval = spanCount > 1 ? (itemSize - 2 * offset) / (spanCount - 1) : 0;
        // Continuing the example with step interval minus realItemSize = 50: columns 0, 1 and 2
        // get left 0, 50, 100 and right 100, 50, 0. Each inner gap is therefore 150, equal to
        // interval, and both outer edges get 0. With includeEdge, offset shifts every left inset
        // by spacing.
        int offsetLeft = position % spanCount * (interval - realItemSize) + offset;
        int right = realItemSize - offsetLeft;
        // Top spacing applies only in the first row, and only under a GridLayoutManager, because
        // isFirstRow returns false otherwise.
        int top = topSpacing > 0 && isFirstRow(parent, position, spanCount, totalItemCount) ? topSpacing : 0;
        // Without includeBottomEdge, the last row gets no bottom space. Under a non-grid manager,
        // isLastRow is false, so every row gets spacing.
        int bottom = includeBottomEdge ? spacing : (isLastRow(parent, position, spanCount, totalItemCount) ? 0 : spacing);
        outRect.set(offsetLeft, top, right, bottom);

    }

    /**
     * The budget is the shorter screen side minus span count times the item's layout width; for
     * example, 1080 minus 3 × 300 gives 180. A negative width or height (MATCH_PARENT or
     * WRAP_CONTENT) replaces both dimensions with computeDefaultItemSize. So does an includeEdge
     * budget that cannot hold the inner spacings. In both cases the budget is then recomputed.
     */
    private int computeItemSize(View view) {
        int itemSize = 0;
        int width = view.getLayoutParams().width;
        int height = view.getLayoutParams().height;
        int reqHeightSize = 0;
        if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
            reqHeightSize = context.getResources().getDisplayMetrics().heightPixels;
        } else {
            reqHeightSize = context.getResources().getDisplayMetrics().widthPixels;
        }
        itemSize = reqHeightSize - (width * spanCount);
        if (height < 0 || width < 0) {
            view.getLayoutParams().width = computeDefaultItemSize();
            view.getLayoutParams().height = computeDefaultItemSize();
            itemSize = reqHeightSize - (view.getLayoutParams().width * spanCount);
        } else if (includeEdge && itemSize <= ((spanCount - 1) * spacing)) {
            view.getLayoutParams().width = computeDefaultItemSize();
            view.getLayoutParams().height = computeDefaultItemSize();
            itemSize = reqHeightSize - (view.getLayoutParams().width * spanCount);
        }
        return itemSize;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawDividers(c, parent);
    }

    /**
     * Gives each span an equal share of the shorter screen side, after subtracting both edge
     * spacings when includeEdge is set, then subtracts a fixed 40. For example, 1080, spacing 20,
     * includeEdge and 3 spans: 1040 / 3 = 346, and 346 minus 40 = 306.
     */
    private int computeDefaultItemSize() {
        int realHeightSize = 0;

        try {
            if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
                realHeightSize = context.getResources().getDisplayMetrics().heightPixels;
            } else {
                realHeightSize = context.getResources().getDisplayMetrics().widthPixels;
            }
            if (includeEdge) {
                realHeightSize = realHeightSize - (spacing * 2);
            }
            realHeightSize = realHeightSize / spanCount;

            realHeightSize = realHeightSize - 40;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return realHeightSize;
    }

    /**
     * For each visible child, draws a horizontal bar spacing tall just past its bottom margin. It
     * also draws a vertical bar spacing wide just past its right margin, extended down by spacing
     * so the two bars meet at the corner.
     */
    private void drawDividers(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View childAt = parent.getChildAt(i);
            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) childAt.getLayoutParams();

            //draw borderLine
            int left = childAt.getLeft();
            int top = childAt.getBottom() + lp.bottomMargin;
            int right = childAt.getRight();
            int bottom = top + spacing;
            if (dividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }

            left = childAt.getRight() + lp.rightMargin;
            top = childAt.getTop();
            right = left + spacing;
            bottom = childAt.getBottom() + spacing;
            if (dividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    /**
     * The row count is childCount divided by spanCount, rounded up; childCount here is the
     * adapter's total. For example, 7 items in 3 spans make 3 rows, and positions 6 and up are in
     * the last row.
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int rowCount = childCount % spanCount != 0 ? childCount / spanCount + 1 : childCount / spanCount;
            return rowCount == pos / spanCount + 1;
        }
        return false;
    }

    /**
     * True for positions 0 to spanCount minus 1.
     */
    private boolean isFirstRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if (pos / spanCount + 1 == 1)
                return true;
        }
        return false;
    }


    /**
     * Returns -1 for any manager that is neither grid type, such as a plain LinearLayoutManager.
     */
    private int getSpanCount(RecyclerView parent) {
        // list view
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();

        }
        return spanCount;
    }
}
