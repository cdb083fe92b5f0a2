/*
 * Loads the level list and the user's account info and claims a level reward. Each call returns an
 * Observable that runs its request on io, delivers on the main thread and passes through
 * checkResponse.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.LevelBean;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.model.rewardvideo.contract.ProfileModelContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RoseLevelUpModel extends BaseModel implements ProfileModelContract {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RoseLevelUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<LevelBean>>> getUserLevelList() {
        // Sends the same request as LevelUpModel.getLevelList, under the name that
        // ProfileModelContract expects.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLevelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<UserAccountInfo>> getUserAccountInfo() {
        // Returns UserAccountInfo, the type whose earned amount EarnMoneyFragment compares with
        // its 100 cap; that fragment reads the value from UserSession, not from this call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> claimLevelReward(int levelId) {
        // Sends levelId to exchangeLevel, and the response body is an untyped Object.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).exchangeLevel(levelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }
}
