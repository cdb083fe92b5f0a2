/*
 * Connects WithDrawalActivity's annotated fields and click handler to the views of a given root.
 * The constructor finds each view by id, assigns the field views to the activity, and gives the
 * clickable ones debounced listeners that forward to onViewClicked. The clickable views are also
 * kept in fields of this class so that unbind can detach their listeners. unbind clears
 * everything, runs only once, and then hands off to the superclass.
 */
package com.up.thumbs.yc.model.task.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

public class WithDrawalActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  /**
   * Nulled by unbind, which also serves as the marker that bindings are already cleared.
   */
  private WithDrawalActivity target;

  /**
   * Kept only so unbind can remove their listeners. Four of them (record, rule, full amount,
   * account background) have no field on the activity.
   */
  private View btnSubmitView;
  private View tvSelectAccountView;
  private View tvAccountTypeView;
  private View tvAccountView;
  private View tvRecordView;
  private View tvRuleView;
  private View tvMoneyAllView;
  private View viewAccountBgView;

  @UiThread
  public WithDrawalActivity_ViewBinding(WithDrawalActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view makes the lookup fail, and the description string names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // ButterKnife's debouncing listener drops clicks that follow too closely on another, then
    // forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field binding with no click handler.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelectAccount, "field 'tvSelectAccount' and method 'onViewClicked'");
    target.tvSelectAccount = Utils.castView(view, R.id.tvSelectAccount, "field 'tvSelectAccount'", TextView.class);
    tvSelectAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccountType, "field 'tvAccountType' and method 'onViewClicked'");
    target.tvAccountType = Utils.castView(view, R.id.tvAccountType, "field 'tvAccountType'", TextView.class);
    tvAccountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAccount, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.groupAccount = Utils.findRequiredViewAsType(source, R.id.groupAccount, "field 'groupAccount'", Group.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.tvPriceTip = Utils.findRequiredViewAsType(source, R.id.tvPriceTip, "field 'tvPriceTip'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.tvGST = Utils.findRequiredViewAsType(source, R.id.tvGST, "field 'tvGST'", TextView.class);
    target.tvDisbursement = Utils.findRequiredViewAsType(source, R.id.tvDisbursement, "field 'tvDisbursement'", TextView.class);
    // Click-only bindings: the view is kept here and never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.tvRecord, "method 'onViewClicked'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRule, "method 'onViewClicked'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoneyAll, "method 'onViewClicked'");
    tvMoneyAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAccountBg, "method 'onViewClicked'");
    viewAccountBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawalActivity target = this.target;
    // A second call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the activity's null checks on tvTip, tvSelectAccount and
    // tvDisbursement detect as a destroyed screen.
    target.btnSubmit = null;
    target.tvTip = null;
    target.tvSelectAccount = null;
    target.tvAccountType = null;
    target.tvAccount = null;
    target.groupAccount = null;
    target.etMoney = null;
    target.tvPriceTip = null;
    target.tvServiceFee = null;
    target.tvGST = null;
    target.tvDisbursement = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvSelectAccountView.setOnClickListener(null);
    tvSelectAccountView = null;
    tvAccountTypeView.setOnClickListener(null);
    tvAccountTypeView = null;
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvMoneyAllView.setOnClickListener(null);
    tvMoneyAllView = null;
    viewAccountBgView.setOnClickListener(null);
    viewAccountBgView = null;

    // The superclass unbinds its own bindings last.
    super.unbind();
  }
}
