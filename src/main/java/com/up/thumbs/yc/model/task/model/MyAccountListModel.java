/*
 * Lists and deletes the user's withdrawal accounts through the API. Each returned Observable runs
 * its request on the io scheduler, delivers on the Android main thread and passes through
 * checkResponse. Nothing is sent until the Observable is subscribed.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawAccountModelContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MyAccountListModel extends BaseModel implements WithdrawAccountModelContract {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyAccountListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<MyWithdrawAccountBean>>> getWithdrawAccountList() {
        // Fetches the whole list in one call, with no page parameters.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getWithdrawAccountList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> deleteWithdrawAccount(int accountId) {
        // accountId goes straight to removeWithdrawAccount, and the result has no typed body, only
        // a BaseResponse of Object.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).removeWithdrawAccount(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }
}
