/*
 * Vertical, centred LinearLayout built in code: an ImageView 24dp square over a TextView, both
 * filled from the tag's android:src and android:text attributes. getLabel exposes the TextView so
 * callers can restyle or retitle the tab.
 */
package com.up.thumbs.yc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

/**
 * Bottom tab: an icon over a label, taken from android:src and android:text. Selecting the tab
 * selects the icon as well, so a selector icon shows the state.
 */
public class MainBottomTabRadioButton extends LinearLayout {

    private final TextView label;

    public MainBottomTabRadioButton(Context context) {
        this(context, null);
    }

    public MainBottomTabRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        label = new TextView(context);
        // The indices read below follow this array's order: src at 0 and text at 1, so the two
        // must change together.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        icon.setImageDrawable(a.getDrawable(0));
        label.setText(a.getText(1));
        // The TypedArray must not be read after recycle, so both values are taken first.
        a.recycle();
        // The 24dp icon size in pixels, for example 48 px on a density-2 screen.
        int size = ArmsUtils.dip2px(context, 24);
        addView(icon, new LayoutParams(size, size));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getLabel() {
        return label;
    }
}
