/*
 * Network model behind a post's detail screen. It loads the post, pages through its comments,
 * sends a comment, and calls rosePost or thumbUpPost for the post. All five methods build the same
 * chain: the ApiService call, the request on an I/O scheduler, delivery on the main thread, then
 * the shared response check. They share no state beyond the repository manager, and the injected
 * Gson and Application are cleared on teardown.
 */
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
    public Observable<BaseResponse<Object>> sendComment(String postId ,String content) {
        // postId and content go to sendPostMessage unchanged, so empty text is not filtered here.
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).sendPostMessage(postId,content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<List<PostDetailsForMessageBean>>> getPostComments(String postId ,int page,int pageSize) {
        // Returns one page of comments as a list; postId, page and pageSize are forwarded as
        // given, with no bounds check in this class.
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).getPostMessages(postId,  page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> rosePost(String postId) {
        // Same chain as thumbUpPost below; the two differ only in which ApiService endpoint
        // receives postId.
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).rosePost(postId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<PostDetailsBean>> getPostDetails(String postId ) {
        // Returns one PostDetailsBean inside BaseResponse, unlike the write calls, whose payload
        // is typed Object.
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).getPostDetail(postId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> thumbUpPost(String postId) {
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).thumbUpPost(postId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
