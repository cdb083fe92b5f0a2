/*
 * Fetches the user's account information from the API service for its presenter and releases its
 * injected references when destroyed.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.contract2.UserAccountModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AmountOfRecordsModel extends BaseModel implements UserAccountModel {

    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public AmountOfRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserAccountInfo>> getUserAccountInfo() {
        // The call runs on an io thread, and results are delivered on the main thread, where the
        // response check composed last also runs; nothing is requested until someone subscribes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, gson and application are null, so no code on this model should use them once
        // it is destroyed.
        this.gson = null;
        this.application = null;
    }

}
