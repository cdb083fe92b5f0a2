/*
 * Gives its presenter two requests to the API service, one for account information and one for a
 * list of label strings, and releases its injected references when destroyed.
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
import com.up.thumbs.yc.model.contract2.AccountLabelModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MineModel extends BaseModel implements AccountLabelModel {

    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserAccountInfo>> getAccountInfo() {
        // Runs on io and delivers on the main thread, with the response check applied there;
        // nothing is requested until subscribed.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<List<String>>> getAccountLabels() {
        // The labels come from the service's getCarouselList call, typed as a list of strings,
        // with the same threading and response check as the account request.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getCarouselList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
