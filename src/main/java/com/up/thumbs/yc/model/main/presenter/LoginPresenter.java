/*
 * Presenter for the login screen. It passes view requests to LoginModelContract and shows the
 * loading indicator while a request is running. On a successful login it saves the user in
 * UserSession, and it handles the press-back-twice-to-exit gesture. Errors from both requests
 * reach the injected RxErrorHandler through ErrorHandleSubscriber. LoginPresenterFactory sets the
 * injected fields after construction and onDestroy clears them, so handleBackPress, which reads
 * application, needs to run before onDestroy.
 */
package com.up.thumbs.yc.model.main.presenter;

import android.app.Application;
import android.view.KeyEvent;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valnelio.code.base.d.ToastUtil;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.app.utils.WindAdCallbacks;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.entry.contract.LoginModelContract;
import com.up.thumbs.yc.model.entry.contract.LoginView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginPresenter extends BasePresenter<LoginModelContract, LoginView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader loader;
    @Inject
    AppManager appManager;
    /**
     * This holds the time in milliseconds of the last back press that showed the exit toast. It
     * starts at 0, so the first press always differs by more than 2000 ms and shows the toast.
     */
    private long lastBackPressTime;

    @Inject
    public LoginPresenter(LoginModelContract model, LoginView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.loader = null;
        this.application = null;
    }

    public void login(String phoneNumber, String verifyCode, String inviteCode) {
        // showLoading() runs on subscribe and hideLoading() runs in doFinally, so hideLoading() follows success, error
        // and disposal alike.
        mModel.login(phoneNumber, verifyCode, inviteCode)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserVO>>(errorHandler){
                    @Override
                    public void onNext(BaseResponse<UserVO> userVOBaseResponse) {
                        // The user is saved before any view callback, so UserSession already holds
                        // it when onLoginSuccess runs.
                        UserSession.getInstance().saveUser(mRootView.getActivity(), userVOBaseResponse.getData());
                        // WindAdCallbacks.onAdSkip is called only when the returned user reports
                        // isRegister() true, and it always runs before onLoginSuccess.
                        if (userVOBaseResponse.getData().isRegister()){
                            WindAdCallbacks.onAdSkip(mRootView.getActivity());
                        }
                        mRootView.onLoginSuccess(userVOBaseResponse.getData());

                    }
                });
    }


    /**
     * Every callback here checks mRootView for null, because the request can finish after the view is
     * gone.
     */
    public void getVerifyCode(String phoneNumber) {
        mModel.sendVerifyCode(phoneNumber)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (null != mRootView){
                            mRootView.showLoading();
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (null != mRootView){
                            mRootView.hideLoading();
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null != mRootView){
                            mRootView.onVerifyCodeFailed();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> responseBody) {
                        // The view gets only a sent signal. The response body is not read.
                        if (null != mRootView) {
                            mRootView.onVerifyCodeSent();
                        }
                    }
                });
    }


    // A second back press within two seconds exits the app
    public boolean handleBackPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Worked example: a press at 10000 ms shows the toast and records 10000. A press at
            // 11500 ms gives 1500, which is not over 2000, so the app exits. A press at exactly
            // 12000 ms gives 2000, which also exits because the test is strict. A press at 12500
            // ms gives 2500 and shows the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
                ToastUtil.showShortToast(application.getString(R.string.string_exit));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // mRootView.killMyself() has to run before System.exit(0), since nothing after exit runs.
                mRootView.killMyself();
                System.exit(0);
            }

            // Every back press returns true, whether the toast was shown or the app is exiting, so
            // the caller treats the key as handled. Any other key returns false and is left alone.
            return true;
        }
        return false;
    }

}
