/*
 * Binds BottomPopDialog's RecyclerView field by id when constructed and clears it again in unbind,
 * which may run only once.
 */
package com.up.thumbs.yc.model.mine.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.up.thumbs.yc.R;

public class BottomPopDialog_ViewBinding implements Unbinder {
    private BottomPopDialog target;

    @UiThread
    public BottomPopDialog_ViewBinding(BottomPopDialog target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the layout lacks this id or the view is not
        // a RecyclerView.
        target.recyclerViewDialogPush = Utils.findRequiredViewAsType(source, R.id.recyclerViewDialogPush, "field 'recyclerViewDialogPush'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomPopDialog target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewDialogPush = null;
    }
}
