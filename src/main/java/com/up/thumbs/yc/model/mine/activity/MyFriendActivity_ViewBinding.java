/*
 * Binds MyFriendActivity to its layout. The constructor finds the toolbar, list, background view
 * and menu icon by id, stores them in the activity, and wires a debounced click on the menu icon
 * to onViewClicked. unbind nulls those fields, detaches the click listener and then lets the base
 * class release its own bindings. Calling it a second time throws.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

public class MyFriendActivity_ViewBinding extends AppBaseActivity_ViewBinding {
    private MyFriendActivity target;

    private View moreView;

    @UiThread
    public MyFriendActivity_ViewBinding(final MyFriendActivity target, View source) {
        super(target, source);

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // viewBg is stored as a plain View, so no cast is needed, but the view must still exist in
        // the layout.
        target.viewBg = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg'");
        View view;
        view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
        // Kept so unbind can detach the listener after the activity's field has been cleared.
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyFriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerview = null;
        // showFriendList checks this field for null to drop responses that arrive after unbind.
        target.viewBg = null;
        target.ivMore = null;

        // Removing the listener drops its captured reference to the activity.
        moreView.setOnClickListener(null);
        moreView = null;

        super.unbind();
    }
}
