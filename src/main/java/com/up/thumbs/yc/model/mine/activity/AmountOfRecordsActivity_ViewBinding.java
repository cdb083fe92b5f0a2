/*
 * Connects AmountOfRecordsActivity to its layout. The constructor looks up the tab strip, pager
 * and two total views by id in source and stores them in the activity's fields; unbind clears them
 * again. findRequiredViewAsType fails when a view is missing or has the wrong type, so the layout
 * ids and view classes must match these fields.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;
import com.up.thumbs.yc.view.SlidingTabLayout;

public class AmountOfRecordsActivity_ViewBinding extends AppBaseActivity_ViewBinding {
    private AmountOfRecordsActivity target;

    @UiThread
    public AmountOfRecordsActivity_ViewBinding(AmountOfRecordsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvIncomeNumber = Utils.findRequiredViewAsType(source, R.id.tvIncomeNumber, "field 'tvIncomeNumber'", TextView.class);
        target.tvWithdrawNmuber = Utils.findRequiredViewAsType(source, R.id.tvWithdrawNmuber, "field 'tvWithdrawNmuber'", TextView.class);
    }

    @Override
    public void unbind() {
        AmountOfRecordsActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.tvIncomeNumber = null;
        target.tvWithdrawNmuber = null;

        // The activity's own fields are cleared before the base class releases its bindings.
        super.unbind();
    }
}
