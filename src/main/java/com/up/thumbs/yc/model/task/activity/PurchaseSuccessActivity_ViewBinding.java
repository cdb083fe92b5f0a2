/*
 * Binds the purchase result screen. The constructor assigns the activity's seven view fields from
 * the source view and then registers debounced listeners on the banner and the submit button. Both
 * listeners forward the clicked view to the same onViewClicked. unbind clears the fields and both
 * listeners before calling the base unbind.
 */
package com.up.thumbs.yc.model.task.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

public class PurchaseSuccessActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private PurchaseSuccessActivity target;

  /**
   * The banner has no field on the activity. This reference exists only so that unbind can remove
   * the banner's listener.
   */
  private View viewIvBanner;

  private View viewBtnSubmit;

  @UiThread
  public PurchaseSuccessActivity_ViewBinding(final PurchaseSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivRose = Utils.findRequiredViewAsType(source, R.id.ivRose, "field 'ivRose'", ImageView.class);
    target.tvRoseNum = Utils.findRequiredViewAsType(source, R.id.tvRoseNum, "field 'tvRoseNum'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
    target.tvLevelTip = Utils.findRequiredViewAsType(source, R.id.tvLevelTip, "field 'tvLevelTip'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tvGift, "field 'tvGift'", TextView.class);
    // group1 is required because initData changes its visibility on every launch.
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBanner, "method 'onViewClicked'");
    viewIvBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v on lets onViewClicked tell the banner and the button apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call throw.
    this.target = null;

    target.ivRose = null;
    target.tvRoseNum = null;
    target.ivLevel = null;
    target.tvLevelTip = null;
    target.ivGift = null;
    target.tvGift = null;
    target.group1 = null;

    // Listeners are detached through the stored views, because the activity keeps no field for the
    // banner.
    viewIvBanner.setOnClickListener(null);
    viewIvBanner = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    super.unbind();
  }
}
