/*
 * Supplies the level list as an Observable that subscribes on the io scheduler, delivers on the
 * Android main thread and passes through checkResponse. onDestroy drops the injected Gson and
 * Application after BaseModel teardown.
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
import com.up.thumbs.yc.model.rewardvideo.contract.LevelModelContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class LevelUpModel extends BaseModel implements LevelModelContract {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LevelUpModel(IRepositoryManager repositoryManager) {
        // Dagger builds this with the repository manager that the level request uses.
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<LevelBean>>> getLevelList() {
        // Sends the same getLevelList request as RoseLevelUpModel.getUserLevelList, with no paging
        // parameters.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLevelList()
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
