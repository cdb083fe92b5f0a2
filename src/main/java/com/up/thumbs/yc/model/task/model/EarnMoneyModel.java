/*
 * Wraps the task-list and task-completion API calls as Observables. Each call subscribes on the io
 * scheduler, delivers on the Android main thread and passes through
 * ResponseCheckTransformer.checkResponse() before the caller subscribes.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.EarnMoneyItemBean;
import com.up.thumbs.yc.model.rewardvideo.contract.EarnMoneyModelContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class EarnMoneyModel extends BaseModel implements EarnMoneyModelContract {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public EarnMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<EarnMoneyItemBean>>> getEarnMoneyList() {
        // The Retrofit call runs only when the returned Observable is subscribed, so each
        // subscription sends a new request.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTaskList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> claimEarnMoney(int taskId) {
        // Sends the task id to completeTask, with the same thread switching and response check as
        // the list call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).completeTask(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after BaseModel has finished its own teardown.
        this.gson = null;
        this.application = null;
    }
}
