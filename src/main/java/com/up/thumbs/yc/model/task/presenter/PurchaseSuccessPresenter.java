/*
 * Presenter for the purchase success screen that only holds its model, view and four injected
 * helpers and adds no requests of its own. On destroy it runs the base cleanup and then clears the
 * injected references.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.model.rewardvideo.contract.DataModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.DataViewContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PurchaseSuccessPresenter extends BasePresenter<DataModelContract, DataViewContract> {

    /**
     * These are set by field injection after the constructor runs, so they are null inside it.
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
    public PurchaseSuccessPresenter(DataModelContract model, DataViewContract rootView) {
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
