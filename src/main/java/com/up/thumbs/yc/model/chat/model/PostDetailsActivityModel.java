package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.PostDetailsBean;
import com.up.thumbs.yc.entity.PostDetailsForMessageBean;
import com.up.thumbs.yc.model.contract.PostDetailsModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * All five requests share one chain: subscription on the io scheduler, delivery on the Android
 * main thread, then checkResponse.
 */
public class PostDetailsActivityModel extends BaseModel implements PostDetailsModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PostDetailsActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> sendComment(String messageId ,String content) {
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).sendPostMessage(messageId,content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<List<PostDetailsForMessageBean>>> getPostComments(String messageId ,int page,int pageSize) {
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).getPostMessages(messageId,  page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> deleteComment(String commentId) {
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).rosePost(commentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<PostDetailsBean>> getPostDetails(String messageId ) {
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).getPostDetail(messageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> reportPost(String messageId) {
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).thumbUpPost(messageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; no request method in this class reads gson or
        // application.
        this.gson = null;
        this.application = null;
    }
}
