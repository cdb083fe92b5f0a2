// Stand-in for BackgroundLibrary (com.noober.background.drawable.DrawableCreator): builds a GradientDrawable with
// rounded corners, a stroke and an angled two-colour gradient.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {

    public static class Builder {
        private static final GradientDrawable.Orientation[] ORIENTATIONS = {
                GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
                GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
                GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
                GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
        private float cornersRadius;
        private int gradientAngle;
        private int[] gradientColors;
        private float strokeWidth;
        private int strokeColor;

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        /** Angle in degrees, counter-clockwise from left-to-right, in steps of 45. */
        public Builder setGradientAngle(int angle) {
            gradientAngle = angle;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[]{startColor, endColor};
            return this;
        }

        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(cornersRadius);
            if (gradientColors != null) {
                drawable.setOrientation(ORIENTATIONS[(gradientAngle % 360 + 360) % 360 / 45]);
                drawable.setColors(gradientColors);
            }
            if (strokeWidth > 0) drawable.setStroke((int) strokeWidth, strokeColor);
            return drawable;
        }
    }
}
