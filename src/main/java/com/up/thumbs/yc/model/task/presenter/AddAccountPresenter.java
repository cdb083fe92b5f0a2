/*
 * Holds a model, a view and the injected error handler, application, image loader and app manager,
 * but sends no requests of its own; onDestroy releases the injected objects after the base
 * teardown.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.up.thumbs.yc.model.rewardvideo.contract.BaseModelContract;
import com.up.thumbs.yc.model.rewardvideo.contract.BaseViewContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AddAccountPresenter extends BasePresenter<BaseModelContract, BaseViewContract> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;
    
    @Inject
    public AddAccountPresenter(BaseModelContract model, BaseViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared only after super.onDestroy() has returned.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
