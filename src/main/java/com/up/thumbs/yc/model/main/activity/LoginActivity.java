/*
 * Drives a phone-number and one-time-code sign-in screen. Two text watchers keep phoneValid and
 * otpValid current, and updateLoginButton turns them into the login button's enabled state and
 * background. Tapping the send label checks the number and asks the presenter for a code; the
 * LoginView callbacks onVerifyCodeSent and onVerifyCodeFailed then either start the resend
 * countdown or re-enable the label. Submitting checks both fields again and hands phone, code and
 * referrer to the presenter's login, and onLoginSuccess opens MainActivity and finishes this
 * screen. onDestroy disposes any running countdown so its callbacks stop touching the views.
 */
package com.up.thumbs.yc.model.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.noober.background.drawable.DrawableCreator;
import com.valnelio.code.base.SimpleTextWatcher;
import com.valnelio.code.base.spannable.SpannableUtils;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.UrlConstants;
import com.up.thumbs.yc.app.utils.ThumbsUpEventStarter;
import com.up.thumbs.yc.entity.ThumbsupEventBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.entry.contract.LoginView;
import com.up.thumbs.yc.model.entry.di.component.DaggerLoginComponent;
import com.up.thumbs.yc.model.main.presenter.LoginPresenter;
import com.up.thumbs.yc.model.web.WebActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends AppBaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvSendOTP)
    TextView tvSendOTP;
    @BindView(R.id.etOTP)
    EditText etOTP;
    @BindView(R.id.etReferrerCode)
    EditText etReferrerCode;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.tvTip)
    TextView tvTip;

    /**
     * Written by the phone and OTP watchers. Both start false, and updateLoginButton enables login
     * only when both are true.
     */
    private boolean phoneValid;
    private boolean otpValid;

    /**
     * Handle to the running resend countdown, kept so onDestroy can stop it. Each startCountdown
     * call overwrites it.
     */
    private Disposable countdown;

    /**
     * Built once in initData and swapped in by updateLoginButton. Both share the 48 dp rounded
     * shape and 45 degree gradient and differ only in their colour resources.
     */
    private Drawable enabledBackground;
    private Drawable disabledBackground;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.create().appComponent(appComponent)
                .loginView(this)
                .build()
                .inject(this);
    }

    @Override
    protected boolean needLogin() {
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ThumbsUpEventStarter.startThumbsUpEventService(this,new ThumbsupEventBean(5));

        disabledBackground = new DrawableCreator.Builder()
                .setCornersRadius(ArmsUtils.dip2px(this, 48.0F))
                .setGradientAngle(45)
                .setGradientColor(ContextCompat.getColor(this, R.color.color_66ff9f00), ContextCompat.getColor(this, R.color.color_66ff0606))
                .build();
        enabledBackground = new DrawableCreator.Builder()
                .setCornersRadius(ArmsUtils.dip2px(this, 48.0F))
                .setGradientAngle(45)
                .setGradientColor(ContextCompat.getColor(this, R.color.color_ff9f00), ContextCompat.getColor(this, R.color.color_ff0606))
                .build();

        // Matches the initial false validity flags, before either watcher has fired.
        btnLogin.setBackground(disabledBackground);
        etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Valid means exactly 10 characters after trimming, so " 9876543210 " passes and a
                // 9-digit entry does not. Only the length is checked.
                phoneValid = s.toString().trim().length() == 10;
                updateLoginButton();
            }
        });

        etOTP.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Valid at 4 to 6 characters inclusive after trimming: 3 fails, 4 and 6 pass, 7
                // fails.
                otpValid = s.toString().trim().length() >= 4 && s.toString().trim().length() <= 6;
                updateLoginButton();
            }
        });

        SpannableUtils.Builder tipBuilder = SpannableUtils.create("By continuing, you are agree to our ");
        tipBuilder.append("Terms and conditions");
        tipBuilder.appendColor(ContextCompat.getColor(this, R.color.colorAccent));
        tvTip.setText(tipBuilder.getText());

        // The whole tip view is the click target, not only the coloured phrase.
        tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.openUrl(LoginActivity.this, UrlConstants.termsUrl);
            }
        });

        // The GO action on the last field is routed through the login button's click, so it
        // reaches submitLogin and its checks. Other actions return false and keep their default
        // handling.
        etReferrerCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    btnLogin.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key event, back included, goes to the presenter, and its return value decides
        // whether the event is consumed.
        return mPresenter.handleBackPress(keyCode, event);
    }

    /**
     * One handler for both bound views, dispatched on the view id. Any other id is ignored.
     */
    @OnClick({R.id.btnLogin, R.id.tvSendOTP})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                submitLogin();
                break;
            case R.id.tvSendOTP:
                sendOtp();
                break;
        }
    }

    private void sendOtp() {
        Editable text = etPhone.getText();
        // Checks the untrimmed text, unlike submitLogin, which trims first. A 10-digit number with
        // a trailing space is 11 characters and is rejected here.
        if (TextUtils.isEmpty(text) || text.length() != 10) {
            showToast(getResources().getString(R.string.need_correct_phone));
            return;
        }
        // Disabled before the request so repeated taps do not send several OTPs. It is re-enabled
        // by onVerifyCodeFailed or when the countdown completes.
        tvSendOTP.setEnabled(false);
        mPresenter.getVerifyCode(text.toString());
    }

    @Override
    public void onVerifyCodeSent() {
        startCountdown();
    }

    @Override
    public void onVerifyCodeFailed() {
        // The field is null once the bindings are cleared, so a callback that arrives after
        // teardown does nothing.
        if (tvSendOTP == null) {
            return;
        }
        tvSendOTP.setEnabled(true);
    }

    /**
     * Applies the same length rules as the watchers, which also covers logins started by the GO
     * action. The referrer code is optional and is passed trimmed, possibly empty.
     */
    private void submitLogin() {
        String phone = etPhone.getText().toString().trim();
        if (phone.length() != 10) {
            showToast(getResources().getString(R.string.need_correct_phone));
            return;
        }

        String otp = etOTP.getText().toString().trim();
        if (otp.length() < 4 || otp.length() > 6) {
            showToast(getResources().getString(R.string.wrong_type_OTP));
            return;
        }

        // The presenter reports the outcome; onLoginSuccess is the success callback shown here.
        mPresenter.login(phone, otp, etReferrerCode.getText().toString().trim());
    }

    @Override
    public void onLoginSuccess(UserVO user) {
        showToast("login success");
        MainActivity.start(this);
        // Finishing removes this screen from the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }

    // Resend countdown; re-enables the send button when finished.
    public void startCountdown() {
        showToast("Success");
        // Emits 60 values, 1 through 60: the first at once, then one per second, so the label runs
        // from "59s Send" to "1s Send"; completion comes with the last value, 59 s after start.
        countdown = Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Skips ticks that arrive after the bindings have been cleared.
                        if (tvSendOTP != null) {
                            tvSendOTP.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_8d8e99));
                            // The label is 60 minus the tick. Tick 1 shows "59s Send" and tick 60
                            // shows "0s Send", which doOnComplete replaces right away.
                            tvSendOTP.setText(60 - aLong + "s Send");
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (tvSendOTP == null) {
                            return;
                        }
                        // Undoes the disable from sendOtp and restores the original label and
                        // accent colour.
                        tvSendOTP.setEnabled(true);
                        tvSendOTP.setText("Send OTP");
                        tvSendOTP.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.colorAccent));
                    }
                })
                .subscribe();

    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so no further tick or completion callback runs against this
        // activity.
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
        }
        super.onDestroy();
    }

    /**
     * Enabled, clickable and background change together, so the button's look and behaviour stay
     * in step.
     */
    private void updateLoginButton() {
        if (phoneValid && otpValid) {
            btnLogin.setEnabled(true);
            btnLogin.setClickable(true);
            btnLogin.setBackground(enabledBackground);
        } else {
            btnLogin.setEnabled(false);
            btnLogin.setClickable(false);
            btnLogin.setBackground(disabledBackground);
        }
    }
}
