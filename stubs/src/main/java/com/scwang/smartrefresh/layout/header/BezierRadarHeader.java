// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.BezierRadarHeader): a strip in the first
// primary colour with a dot in the second.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class BezierRadarHeader extends View implements RefreshHeader {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BezierRadarHeader(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) paint.setColor(colors[1]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws one still, centred dot; the library's header animates a Bezier wave and radar
        // instead.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getHeight() / 4f, paint);
    }
}
