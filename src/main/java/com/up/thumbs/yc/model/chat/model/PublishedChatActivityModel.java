package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.model.contract.ReportModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PublishedChatActivityModel extends BaseModel implements ReportModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PublishedChatActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> reportUser(String reportedMessageId) {
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).publishPost(reportedMessageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; reportUser never reads gson or application.
        this.gson = null;
        this.application = null;
    }
}
