/*
 * Connects MyAccountListActivity's view fields and click handling to an inflated view tree. The
 * constructor looks up each required view by id and assigns it to the activity's field. For each
 * clickable view it attaches a debouncing listener that forwards to onViewClicked and keeps its
 * own reference to that view. unbind reverses this once: it nulls the activity's fields, removes
 * the listeners through the kept references, and then lets the base binding release its part.
 */
package com.up.thumbs.yc.model.task.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

/**
 * Extends the base activity binding, so the base constructor runs before these lookups and
 * super.unbind() runs after this class has released its own references.
 */
public class MyAccountListActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  /**
   * Points at the activity being bound; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private MyAccountListActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener after the
   * activity's fields are nulled. tvAdd has no activity field, so tvAddView is its only reference.
   */
  private View viewBg1View;

  private View btnEdit1View;

  private View btnDelete1View;

  private View viewBg2View;

  private View btnEdit2View;

  private View btnDelete2View;

  private View viewBg3View;

  private View btnEdit3View;

  private View btnDelete3View;

  private View tvAddView;

  @UiThread
  public MyAccountListActivity_ViewBinding(final MyAccountListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description when the layout lacks the id, so a missing
    // view is reported at bind time instead of showing up later as a null field.
    view = Utils.findRequiredView(source, R.id.viewBg1, "field 'viewBg1' and method 'onViewClicked'");
    target.viewBg1 = view;
    viewBg1View = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap runs onViewClicked once. Every clickable view here routes to
    // that single method, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccount1 = Utils.findRequiredViewAsType(source, R.id.tvAccount1, "field 'tvAccount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnEdit1, "field 'btnEdit1' and method 'onViewClicked'");
    // Buttons are first found as plain views because the same View object also gets the listener
    // and is kept for unbind. castView then checks the type before the object is stored in the
    // Button field.
    target.btnEdit1 = Utils.castView(view, R.id.btnEdit1, "field 'btnEdit1'", Button.class);
    btnEdit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete1, "field 'btnDelete1' and method 'onViewClicked'");
    target.btnDelete1 = Utils.castView(view, R.id.btnDelete1, "field 'btnDelete1'", Button.class);
    btnDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewBg2, "field 'viewBg2' and method 'onViewClicked'");
    target.viewBg2 = view;
    viewBg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvAccount2 = Utils.findRequiredViewAsType(source, R.id.tvAccount2, "field 'tvAccount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnEdit2, "field 'btnEdit2' and method 'onViewClicked'");
    target.btnEdit2 = Utils.castView(view, R.id.btnEdit2, "field 'btnEdit2'", Button.class);
    btnEdit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete2, "field 'btnDelete2' and method 'onViewClicked'");
    target.btnDelete2 = Utils.castView(view, R.id.btnDelete2, "field 'btnDelete2'", Button.class);
    btnDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewBg3, "field 'viewBg3' and method 'onViewClicked'");
    target.viewBg3 = view;
    viewBg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvAccount3 = Utils.findRequiredViewAsType(source, R.id.tvAccount3, "field 'tvAccount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnEdit3, "field 'btnEdit3' and method 'onViewClicked'");
    target.btnEdit3 = Utils.castView(view, R.id.btnEdit3, "field 'btnEdit3'", Button.class);
    btnEdit3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete3, "field 'btnDelete3' and method 'onViewClicked'");
    target.btnDelete3 = Utils.castView(view, R.id.btnDelete3, "field 'btnDelete3'", Button.class);
    btnDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewBg4 is only assigned to a field and gets no click listener.
    target.viewBg4 = Utils.findRequiredView(source, R.id.viewBg4, "field 'viewBg4'");
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
    target.group2 = Utils.findRequiredViewAsType(source, R.id.group2, "field 'group2'", Group.class);
    target.group3 = Utils.findRequiredViewAsType(source, R.id.group3, "field 'group3'", Group.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // tvAdd is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountListActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBg1 = null;
    target.tvAccount1 = null;
    target.btnEdit1 = null;
    target.btnDelete1 = null;
    target.viewBg2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvAccount2 = null;
    target.btnEdit2 = null;
    target.btnDelete2 = null;
    target.viewBg3 = null;
    target.tv3 = null;
    target.tvAccount3 = null;
    target.btnEdit3 = null;
    target.btnDelete3 = null;
    target.viewBg4 = null;
    target.group1 = null;
    target.group2 = null;
    target.group3 = null;
    target.tvEmpty = null;

    // Listeners are removed through the saved views, so those views no longer hold the anonymous
    // listeners that reference the activity.
    viewBg1View.setOnClickListener(null);
    viewBg1View = null;
    btnEdit1View.setOnClickListener(null);
    btnEdit1View = null;
    btnDelete1View.setOnClickListener(null);
    btnDelete1View = null;
    viewBg2View.setOnClickListener(null);
    viewBg2View = null;
    btnEdit2View.setOnClickListener(null);
    btnEdit2View = null;
    btnDelete2View.setOnClickListener(null);
    btnDelete2View = null;
    viewBg3View.setOnClickListener(null);
    viewBg3View = null;
    btnEdit3View.setOnClickListener(null);
    btnEdit3View = null;
    btnDelete3View.setOnClickListener(null);
    btnDelete3View = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;

    super.unbind();
  }
}
