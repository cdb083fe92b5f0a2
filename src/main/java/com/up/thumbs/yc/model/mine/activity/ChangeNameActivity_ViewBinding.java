/*
 * Binds ChangeNameActivity to its layout. The constructor looks up the Done label, edit field and
 * close icon by id and assigns them to the activity. Clicks on the Done label and the close icon
 * go to onViewClicked through debouncing listeners. It keeps its own references to the two
 * clickable views, so unbind can detach their listeners after clearing the activity's fields.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

public class ChangeNameActivity_ViewBinding extends AppBaseActivity_ViewBinding {
    private ChangeNameActivity target;

    /**
     * Held only so unbind can remove the click listener once the activity's own field is already
     * null.
     */
    private View doneView;
    private View closeView;

    @UiThread
    public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onViewClicked'");
        target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
        doneView = view;
        // DebouncingOnClickListener ignores taps that arrive in quick succession, so a fast double
        // tap on Done sends one rename request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.editView = Utils.findRequiredViewAsType(source, R.id.editView, "field 'editView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeNameActivity target = this.target;
        // Calling unbind a second time throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDone = null;
        target.editView = null;
        target.ivClose = null;

        // Detaching the listeners drops the anonymous classes' captured reference to the activity.
        doneView.setOnClickListener(null);
        doneView = null;
        closeView.setOnClickListener(null);
        closeView = null;

        super.unbind();
    }
}
