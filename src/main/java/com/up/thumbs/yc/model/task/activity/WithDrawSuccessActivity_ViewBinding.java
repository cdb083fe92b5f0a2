/*
 * Binds the withdraw result screen. The activity has no view fields, so the constructor only finds
 * the banner and the submit button and attaches debounced listeners that forward the clicked view
 * to onViewClicked. unbind removes both listeners and then calls the base unbind.
 */
package com.up.thumbs.yc.model.task.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

public class WithDrawSuccessActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private WithDrawSuccessActivity target;

  /**
   * Neither view is a field on the activity. These references exist only so that unbind can detach
   * the listeners.
   */
  private View viewIvBanner;

  private View viewBtnSubmit;

  @UiThread
  public WithDrawSuccessActivity_ViewBinding(final WithDrawSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBanner, "method 'onViewClicked'");
    viewIvBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed on so that onViewClicked can choose its action by id.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawSuccessActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewIvBanner.setOnClickListener(null);
    viewIvBanner = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    super.unbind();
  }
}
