/*
 * Requests pages of income records from the API service for its presenter and clears its injected
 * references when destroyed.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.RecordIncomeItemBean;
import com.up.thumbs.yc.model.contract2.IncomeRecordModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class RecordIncomeModel extends BaseModel implements IncomeRecordModel {

    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public RecordIncomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<RecordIncomeItemBean>>> getIncomeRecords(int pageNo,
                                                                                 int pageSize) {
        // pageNo and pageSize go to getIncomeFlow unchanged, and nothing here checks their range
        // or where numbering starts; the request runs on io once subscribed, and results plus the
        // response check run on the main thread.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getIncomeFlow(pageNo, pageSize)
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
