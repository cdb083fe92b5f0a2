/*
 * Draws a circular ring gauge: a background circle, a progress arc starting at the top, a centered
 * number and, optionally, a unit label below it. Colors, sizes, stroke width and the unit switch
 * are read once from layout attributes during construction. onSizeChanged derives the radius and
 * the arc bounds that onDraw uses, so a size must be assigned before the first draw. setContent
 * stores the text, turns the value into a sweep angle and schedules a redraw.
 */
package com.up.thumbs.yc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.yc.R;

public class CircleMarkView extends View {

    private int height, width;
    private int radius;
    private Paint bgPaint;
    private Paint circlePaint;
    private Paint numberPaint;
    private Paint unitPaint;
    private RectF rect;
    private String num;
    private String unitStr;
    private int mSweepAngle;
    private int mPaintWidth;
    private boolean mIsNeedUnit;
    private int fontHeight;
    private int numFontHeight;
    private int dp18;

    public CircleMarkView(Context context) {
        super(context);
        init(context, null);
    }

    public CircleMarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleMarkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With the one-argument constructor attrs is null, so every attribute falls back to the
        // defaults given below.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleMarkView);
        int bgColor = ta.getResourceId(R.styleable.CircleMarkView_cmBackgroundColor, R.color.color_268237d5);
        int progressColor = ta.getResourceId(R.styleable.CircleMarkView_cmCircleColor, R.color.colorAccent);
        int textColor = ta.getResourceId(R.styleable.CircleMarkView_cmNumberColor, R.color.colorAccent);
        int textSize = (int) ta.getDimension(R.styleable.CircleMarkView_cmNumberSize, ArmsUtils.sp2px(context, 18f));
        // Stroke width defaults to 18sp converted to pixels and is shared by the background circle
        // and the progress arc.
        mPaintWidth = (int) ta.getDimension(R.styleable.CircleMarkView_cmWidth, ArmsUtils.sp2px(context, 18f));
        int unitSize = (int) ta.getDimension(R.styleable.CircleMarkView_cmUnitSize, ArmsUtils.sp2px(context, 14f));
        mIsNeedUnit = ta.getBoolean(R.styleable.CircleMarkView_cmNeedUnit, true);
        ta.recycle();
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // unitPaint is only created in this branch; onDraw reads it only when mIsNeedUnit is true.
        if (mIsNeedUnit) {
            unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            unitPaint.setColor(ContextCompat.getColor(context, textColor));
            unitPaint.setTextSize(unitSize);
            Paint.FontMetrics fontMetrics = unitPaint.getFontMetrics();
            // Text height plus 2px becomes the baseline offset below center, which places the unit
            // line under the number.
            fontHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.top) + 2;
        } else {
            numberPaint.setTextSize(textSize);
            Paint.FontMetrics fontMetrics = numberPaint.getFontMetrics();
            // Without a unit, this offset pushes the number's baseline below the center instead.
            numFontHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.top) + 2;
        }
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setColor(ContextCompat.getColor(context, bgColor));
        circlePaint.setColor(ContextCompat.getColor(context, progressColor));
        numberPaint.setColor(ContextCompat.getColor(context, textColor));
        bgPaint.setStrokeWidth(mPaintWidth);
        bgPaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(mPaintWidth);
        circlePaint.setStyle(Paint.Style.STROKE);
        // Needed for the unit case too, since only the other branch set the number size earlier.
        numberPaint.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Moving the origin to the view's center lets the circle, the text and the arc all be
        // drawn around (0, 0).
        canvas.translate(width / 2, height / 2);
        canvas.drawCircle(0, 0, radius, bgPaint);
        if (mIsNeedUnit) {
            if (num != null) {
                // Shifting left by half the measured width centers the text; baseline 0 keeps the
                // number above the unit line.
                canvas.drawText(num, -numberPaint.measureText(num) / 2, 0, numberPaint);
            }
            if (unitStr != null) {
                canvas.drawText(unitStr, -unitPaint.measureText(unitStr) / 2, fontHeight, unitPaint);
            }
        } else {
            if(num != null) {
                canvas.drawText(num, -numberPaint.measureText(num) / 2, numFontHeight, numberPaint);
            }
        }

        // Rotating by -90 makes the arc's 0 degrees point up, so progress grows clockwise from the
        // top.
        canvas.rotate(-90);
        canvas.drawArc(rect, 0, mSweepAngle, false, circlePaint);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        height = getHeight();
        // Half the stroke is subtracted so the stroke stays inside the view; a 200x160 view with a
        // 40px stroke gives 80 - 20 = 60.
        radius = Math.min(width, height) / 2 - mPaintWidth / 2;
        rect = new RectF(-radius, -radius, radius, radius);
    }

    public void setContent(int content, String unitStr) {
        num = String.valueOf(content);
        // values strictly between 60 and 100 are drawn 5 points short
        double drawnValue = content > 60 && content < 100 ? content - 5 : content;
        // For example, 50 gives 180 degrees, 80 is drawn as 75 and gives 270, and 100 gives a full
        // 360.
        mSweepAngle = (int) (drawnValue * 360 / 100);
        this.unitStr = unitStr;
        // postInvalidate only queues the redraw, so it may be called from a thread other than the
        // UI thread.
        postInvalidate();
    }
}
