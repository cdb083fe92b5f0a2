/*
 * Horizontal scroll view holding one LinearLayout of equal-weight TextView tabs. setViewPager
 * builds one tab per title and makes each tab's click move the pager. It also registers this view
 * as the pager's page listener. onPageSelected paints the current page's tab in the accent colour
 * and the others grey, while the scroll callbacks do nothing.
 */
package com.up.thumbs.yc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.up.thumbs.yc.R;

/**
 * A row of tab labels kept in step with a ViewPager: tapping a label shows its page, and the label
 * of the current page is selected.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabs;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the inner row to the scroll view's width, so the weighted tabs share the full
        // width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Labels come from the adapter's page titles.
     */
    public void setViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        // The pager's adapter must already be set, because getCount sizes the title array.
        String[] titles = new String[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            // String.valueOf turns a null page title into the text "null".
            titles[i] = String.valueOf(adapter.getPageTitle(i));
        }
        setViewPager(viewPager, titles);
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        this.viewPager = viewPager;
        // Calling again throws away the old tabs, so the row always matches the latest titles.
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field, so a tab always moves the pager most recently attached.
                    SlidingTabLayout.this.viewPager.setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share, for example a third each for
            // three titles.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Removing first keeps a repeat call on the same pager from registering this listener
        // twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // The listener only reports later changes, so the current page is painted once by hand.
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // The cast holds because only setViewPager adds children, and every child it adds is a
            // TextView.
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            // With three tabs and position 1, tab 1 takes colorAccent and tabs 0 and 2 take the
            // grey.
            tab.setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.colorAccent : R.color.color_8e8e8e));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
