/*
 * Data access for the main screen. It offers three requests: user info, account info and app
 * settings. Each one gets ApiService from the repository manager, runs on the io scheduler,
 * delivers on the main thread, and goes through ResponseCheckTransformer.checkResponse().
 * MainPresenter zips getUserInfo with getAccountInfo, and it subscribes to getAppSetting on its
 * own.
 */
package com.up.thumbs.yc.model.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.AppSettingBean;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.entry.contract.MainModelContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MainModel extends BaseModel implements MainModelContract {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserVO>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<UserAccountInfo>> getAccountInfo() {
        // Because this delivers on the main thread, like getUserInfo, the zipper in
        // MainPresenter.loadUserInfo also runs on the main thread.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<AppSettingBean>> getAppSetting() {
        // ApiService names this method getAppSettings, plural, while the contract method here is
        // getAppSetting.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAppSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are nulled after the base class's onDestroy, so this model holds no
        // references to them afterwards.
        this.gson = null;
        this.application = null;
    }
}
