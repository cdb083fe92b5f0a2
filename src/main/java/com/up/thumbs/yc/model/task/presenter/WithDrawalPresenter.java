/*
 * Runs the withdrawal screen. loadWithdrawalPage fetches the user's withdrawal accounts and the
 * page info together and gives both to the view. withdraw submits a cash withdrawal for one
 * account and reports success. Each request shows loading on subscribe, hides it when the stream
 * ends, and hands errors to the ErrorHandleSubscriber built on mErrorHandler.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.entity.WithdrawalPageInfo;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawViewContract;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 提现页面
 */
public class WithDrawalPresenter extends BasePresenter<WithdrawModelContract, WithdrawViewContract> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    @Inject
    public WithDrawalPresenter(WithdrawModelContract model, WithdrawViewContract rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs first, then the injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }

    /**
     * The amount must be a decimal string such as "12.50". Double.valueOf parses it before any
     * request is built, so a non-numeric or null string throws right here and no loading state is
     * shown.
     */
    public void withdraw(int accountId, String amount) {
        mModel.withdrawCash(accountId, Double.valueOf(amount))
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        // Called only when the server emits a response; its body is not read.
                        mRootView.onWithdrawSuccess();
                    }
                });
    }

    /**
     * Each call subscribes again, so both requests run anew and can serve as a refresh.
     */
    public void loadWithdrawalPage() {

        // The combiner pushes the accounts to the view, so they appear just before the page info.
        // If either request fails, neither reaches the view.
        Observable.zip(mModel.getWithdrawAccounts(), mModel.getWithdrawPageInfo(), new BiFunction<BaseResponse<List<MyWithdrawAccountBean>>, BaseResponse<WithdrawalPageInfo>, BaseResponse<WithdrawalPageInfo>>() {
            @Override
            public BaseResponse<WithdrawalPageInfo> apply(BaseResponse<List<MyWithdrawAccountBean>> listBaseResponse, BaseResponse<WithdrawalPageInfo> withdrawalPageInfoBaseResponse) throws Exception {

                mRootView.showWithdrawAccounts(listBaseResponse.getData());
                return withdrawalPageInfoBaseResponse;
            }
        })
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WithdrawalPageInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WithdrawalPageInfo> response) {
                        // Receives only the page info response, since the combiner already handled
                        // the account list.
                        mRootView.showWithdrawPageInfo(response.getData());

                    }
                });
    }
}
