/*
 * Presenter for the main screen. It fetches app settings and keeps only the ad source, stored in
 * MMKV. It loads user info and account info together and saves both in UserSession, and it handles
 * the press-back-twice-to-exit gesture. Requests go through MainModelContract, and errors reach
 * the injected RxErrorHandler via ErrorHandleSubscriber. The initialLoad field links
 * loadUserInfo's doOnSubscribe and doFinally, so only the first load shows the loading indicator.
 */
package com.up.thumbs.yc.model.main.presenter;

import android.app.Application;
import android.view.KeyEvent;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.mmkv.MMKV;
import com.valnelio.code.base.d.ToastUtil;
import com.up.thumbs.yc.R;
import com.up.thumbs.yc.app.utils.UserSession;
import com.up.thumbs.yc.entity.AppSettingBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.entry.contract.MainModelContract;
import com.up.thumbs.yc.model.entry.contract.MainView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MainPresenter extends BasePresenter<MainModelContract, MainView> {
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
     * starts at 0, so the first press never exits.
     */
    private long lastBackPressTime;

    // Loading indicator is only shown for the first user info load
    boolean initialLoad = true;


    @Inject
    public MainPresenter(MainModelContract model, MainView rootView) {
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

    // A second back press within two seconds exits the app
    public boolean handleBackPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second press within 2000 ms exits, and exactly 2000 ms also exits because the test
            // is strict. For example, presses at 5000 and 6900 ms exit, while presses at 5000 and
            // 7100 ms show the toast twice.
            if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
                ToastUtil.showShortToast(application.getString(R.string.string_exit));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // mRootView.killMyself() runs before System.exit(0), which ends the process.
                mRootView.killMyself();
                System.exit(0);
            }

            // Every back press is reported as consumed, and all other keys return false.
            return true;
        }
        return false;
    }


    /**
     * Each call shows and hides the loading indicator and replaces the stored ad source with the
     * latest value. No view method receives the settings.
     */
    public void getAppSetting() {
        mModel.getAppSetting()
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AppSettingBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AppSettingBean> appSettingBeanBaseResponse) {
                        // Only adSource is kept. It is written to the default MMKV instance under
                        // the key "adSource", which persists it for code that reads that key.
                        MMKV.defaultMMKV().encode("adSource", appSettingBeanBaseResponse.getData().getAdSource());
                    }
                });
    }

    public void loadUserInfo() {
        // zip waits for one response from each request and pairs them. If either request fails,
        // the zipped stream fails, the zipper never runs, and neither user info nor account info
        // is saved.
        Observable.zip(mModel.getUserInfo(), mModel.getAccountInfo(), new BiFunction<BaseResponse<UserVO>, BaseResponse<UserAccountInfo>, BaseResponse<UserVO>>() {
            @Override
            public BaseResponse<UserVO> apply(BaseResponse<UserVO> response, BaseResponse<UserAccountInfo> accountInfoBaseResponse) throws Exception {
                // Account info is saved here, before onNext saves the user. The zipped result
                // passes on only the user response, so the account data goes no further than
                // UserSession.
                UserSession.getInstance().saveAccountInfo(mRootView.getActivity(), accountInfoBaseResponse.getData());
                return response;
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // initialLoad is cleared only in doFinally, once the first load ends by success,
                // error or disposal; later calls skip both showLoading() and hideLoading().
                if (null != mRootView && initialLoad) {
                    mRootView.showLoading();
                }
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (null != mRootView && initialLoad) {
                    mRootView.hideLoading();
                    initialLoad = false;
                }
            }
        }).subscribe(new ErrorHandleSubscriber<BaseResponse<UserVO>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<UserVO> response) {
                // If the view is already gone, the user is not saved either, because saving needs
                // the view's activity.
                if (null != mRootView) {
                    UserSession.getInstance().saveUser(mRootView.getActivity(), response.getData());
                    mRootView.showUserInfo(response.getData());
                }
            }
        });
    }

}
