/*
 * Binds RecordIncomeFragment's list and refresh layout by id after the base-class bindings. unbind
 * clears both before handing over to the base unbind.
 */
package com.up.thumbs.yc.model.mine.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseFragment_ViewBinding;

public class RecordIncomeFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private RecordIncomeFragment target;

    @UiThread
    public RecordIncomeFragment_ViewBinding(RecordIncomeFragment target, View source) {
        super(target, source);

        this.target = target;

        // Both lookups fail with an exception naming the field if the id is missing or has another
        // view type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RecordIncomeFragment target = this.target;
        // A repeated unbind throws. After unbind, the fragment's null checks on smartRefreshLayout
        // skip their calls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.smartRefreshLayout = null;

        super.unbind();
    }
}
