/*
 * Presenter for the withdrawal success screen. It keeps the model, view and four injected helpers
 * and issues no requests. On destroy it runs the base cleanup before clearing those helpers.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.model.rewardvideo.contract.RewardModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.RewardViewContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WithDrawSuccessPresenter extends BasePresenter<RewardModelContract, RewardViewContract> {

    /**
     * Injected into fields after construction, then set back to null by onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WithDrawSuccessPresenter(RewardModelContract model, RewardViewContract rootView) {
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
}
