/*
 * ButterKnife binding for the fragment. After the base class binds its own views, the constructor
 * looks up the required RecyclerView by id and stores it in the fragment's recyclerview field.
 * unbind clears that field before the base class unbinds.
 */
package com.up.thumbs.yc.model.task.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseFragment_ViewBinding;

public class EarnMoneyFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private EarnMoneyFragment target;

    @UiThread
    public EarnMoneyFragment_ViewBinding(EarnMoneyFragment target, View view) {
        super(target, view);
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EarnMoneyFragment target = this.target;
        // A second unbind throws, because the first call set the target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerview = null;
        super.unbind();
    }
}
