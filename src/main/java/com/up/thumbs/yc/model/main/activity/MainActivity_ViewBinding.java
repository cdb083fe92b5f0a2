/*
 * Attaches MainActivity's three tab buttons and its pager to the inflated layout, and sends
 * debounced taps on each button to onViewClicked, where the view id picks the tab. unbind nulls
 * the activity fields, which showUserInfo and onNewIntent test through conViewPager. It then
 * detaches the three listeners and runs the base cleanup. Calling it twice throws
 * IllegalStateException.
 */
package com.up.thumbs.yc.model.main.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnelio.code.base.view.ControlScrollViewPager;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;
import com.up.thumbs.yc.view.MainBottomTabRadioButton;

public class MainActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  /**
   * Null after unbind, which marks the bindings as released.
   */
  private MainActivity target;

  /**
   * These three views are kept only so that unbind can remove their listeners.
   */
  private View chatView;

  private View earnMoneyView;

  private View meView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each button is looked up and cast separately, so a missing id or wrong view type fails with
    // a message naming the field.
    view = Utils.findRequiredView(source, R.id.button_earn_money, "field 'buttonEarnMoney' and method 'onViewClicked'");
    target.buttonEarnMoney = Utils.castView(view, R.id.button_earn_money, "field 'buttonEarnMoney'", MainBottomTabRadioButton.class);
    earnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_chat, "field 'buttonChat' and method 'onViewClicked'");
    target.buttonChat = Utils.castView(view, R.id.button_chat, "field 'buttonChat'", MainBottomTabRadioButton.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_me, "field 'buttonMe' and method 'onViewClicked'");
    target.buttonMe = Utils.castView(view, R.id.button_me, "field 'buttonMe'", MainBottomTabRadioButton.class);
    meView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager has no click handler and so needs no stored view.
    target.conViewPager = Utils.findRequiredViewAsType(source, R.id.conViewPager, "field 'conViewPager'", ControlScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonEarnMoney = null;
    target.buttonChat = null;
    target.buttonMe = null;
    target.conViewPager = null;

    earnMoneyView.setOnClickListener(null);
    earnMoneyView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    meView.setOnClickListener(null);
    meView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
