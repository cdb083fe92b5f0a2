/*
 * Connects LoginActivity's annotated fields to views in the inflated layout and sends taps on the
 * send-code label and the login button to onViewClicked through debouncing listeners. unbind
 * reverses this: it nulls the fields the activity null-checks, detaches both listeners and then
 * runs the base cleanup. A second unbind throws.
 */
package com.up.thumbs.yc.model.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  /**
   * Null after unbind, which marks the bindings as already released.
   */
  private LoginActivity target;

  /**
   * Kept only so that unbind can detach its click listener.
   */
  private View sendOtpView;

  private View loginButtonView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // A single lookup serves both the field and the listener. The message names both uses for the
    // error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.tvSendOTP, "field 'tvSendOTP' and method 'onViewClicked'");
    target.tvSendOTP = Utils.castView(view, R.id.tvSendOTP, "field 'tvSendOTP'", TextView.class);
    sendOtpView = view;
    // The debouncing listener drops rapid repeat taps before doClick forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOTP = Utils.findRequiredViewAsType(source, R.id.etOTP, "field 'etOTP'", EditText.class);
    target.etReferrerCode = Utils.findRequiredViewAsType(source, R.id.etReferrerCode, "field 'etReferrerCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A repeated unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvSendOTP = null;
    target.etOTP = null;
    target.etReferrerCode = null;
    target.btnLogin = null;
    target.tvTip = null;

    sendOtpView.setOnClickListener(null);
    sendOtpView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;

    super.unbind();
  }
}
