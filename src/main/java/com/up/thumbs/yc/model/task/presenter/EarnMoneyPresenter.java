/*
 * Loads the earn-money task list and claims one task's reward through the model. Each RxJava
 * request is wrapped in view loading hooks and subscribed with an ErrorHandleSubscriber, which
 * passes failures to the injected RxErrorHandler. The isFirstLoad field is shared by the subscribe
 * and finally hooks of loadEarnMoneyList, and it turns false once the first list request ends.
 * Results go straight to the view through showEarnMoneyList and onTaskCompleted.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.EarnMoneyItemBean;
import com.up.thumbs.yc.model.rewardvideo.contract.EarnMoneyModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.EarnMoneyViewContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class EarnMoneyPresenter extends BasePresenter<EarnMoneyModelContract, EarnMoneyViewContract> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;
    
    // the loading indicator is only shown while the list is loaded for the first time
    private boolean isFirstLoad = true;
    
    @Inject
    public EarnMoneyPresenter(EarnMoneyModelContract model, EarnMoneyViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * If a second call starts before the first one ends, both see isFirstLoad as true, so each
     * shows and later hides the indicator.
     */
    public void loadEarnMoneyList() {
        mModel.getEarnMoneyList()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isFirstLoad) {
                            mRootView.showLoading();
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success, error or disposal. A failed first load
                        // therefore also clears the flag and hides the indicator, and a retry
                        // after that failure runs without the indicator.
                        if (isFirstLoad) {
                            mRootView.hideLoading();
                            isFirstLoad = false;
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EarnMoneyItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EarnMoneyItemBean>> baseResponse) {
                        // The payload goes to the view with no null or empty check.
                        mRootView.showEarnMoneyList(baseResponse.getData());
                    }
                });
    }
    
    /**
     * Claims the reward of the given task behind the loading indicator. On success only the view is
     * told, and the list is not reloaded here.
     */
    public void receiveReward(int taskId) {
        // Every claim shows the indicator, unlike the list load, and hides it in doFinally
        // whatever the outcome. A failure reaches only the RxErrorHandler, so onTaskCompleted is
        // not called.
        mModel.claimEarnMoney(taskId)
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
                        // The response body is not read; any emitted response counts as a
                        // completed claim.
                        mRootView.onTaskCompleted();
                    }
                });
    }
}
