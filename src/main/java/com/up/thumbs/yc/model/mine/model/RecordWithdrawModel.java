/*
 * Requests pages of withdrawal records from the API service for its presenter and clears its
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
import com.up.thumbs.yc.entity.RecordWithDrawlItemBean;
import com.up.thumbs.yc.model.contract2.WithdrawRecordModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RecordWithdrawModel extends BaseModel implements WithdrawRecordModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RecordWithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<RecordWithDrawlItemBean>>> getWithdrawRecords(int pageNo, int pageSize) {
        // The page arguments reach getWithdrawList unchanged and in this order; the request starts
        // on subscribe and runs on io, and the list arrives with its response check on the main
        // thread.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getWithdrawList(pageNo, pageSize)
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
