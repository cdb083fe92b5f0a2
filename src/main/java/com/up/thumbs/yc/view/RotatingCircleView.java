/*
 * ImageView that clips all its drawing to a circle centred in the view, with a diameter equal to
 * the shorter side.
 */
package com.up.thumbs.yc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image clipped to the largest circle that fits the view, for avatars.
 */
public class RotatingCircleView extends AppCompatImageView {

    /**
     * Reused on every draw instead of built anew in onDraw.
     */
    private final Path clip = new Path();

    public RotatingCircleView(Context context) {
        super(context);
    }

    public RotatingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // A 200x100 view gives centre (100, 50) and radius 50, so the wider sides are cut away.
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore keep the clip to this image's drawing, so the canvas reaches later
        // drawing unclipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
