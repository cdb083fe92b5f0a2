/*
 * Lists the user's withdraw accounts and deletes one by id through the model. Each request runs
 * behind the view's loading indicator, and failures go to the injected RxErrorHandler.
 * deleteAccount reports success only through onAccountDeleted and does not reload the list itself.
 * A caller that needs the updated list must call loadAccountList afterwards.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawAccountModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawAccountViewContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyAccountListPresenter extends BasePresenter<WithdrawAccountModelContract, WithdrawAccountViewContract> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;
    
    @Inject
    public MyAccountListPresenter(WithdrawAccountModelContract model, WithdrawAccountViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Because mErrorHandler is cleared here, deleteAccount and loadAccountList must not be
        // called after onDestroy; their subscribers would receive null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * accountId is passed to the model unchanged. The response content is ignored, and any emitted
     * response is taken as a successful delete.
     */
    public void deleteAccount(int accountId) {
        mModel.deleteWithdrawAccount(accountId)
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
                        mRootView.onAccountDeleted();
                    }
                });
    }

    /**
     * Every call, including a reload, shows the indicator and hides it in doFinally on success,
     * error or disposal.
     */
    public void loadAccountList() {
        mModel.getWithdrawAccountList()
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
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyWithdrawAccountBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyWithdrawAccountBean>> listBaseResponse) {
                        // The data reaches showWithdrawAccountList with no null or empty check, so
                        // an empty list is passed as is.
                        mRootView.showWithdrawAccountList(listBaseResponse.getData());
                    }
                });
    }
}
