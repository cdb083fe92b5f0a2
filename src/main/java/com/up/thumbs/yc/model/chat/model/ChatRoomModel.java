/*
 * Network model for the user's own post list and for liking a post. Both methods fetch ApiService
 * from the repository manager and return an Observable whose request runs on an I/O thread, whose
 * results arrive on the Android main thread, and which passes through the shared response check.
 * Teardown clears the injected fields after the base teardown.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyPostMessageItemBean;
import com.up.thumbs.yc.model.contract.MyPostModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ChatRoomModel extends BaseModel implements MyPostModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ChatRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<MyPostMessageItemBean>>> getMyPosts(int page, int pageSize) {
        // page and pageSize are forwarded to getMyPostList as given, with no range check here. The
        // order matters: subscribeOn picks the thread for the request, and observeOn moves
        // emissions to the main thread before the operators added by checkResponse see them.
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).getMyPostList(page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }


    @Override
    public Observable<BaseResponse<Object>> thumbUpPost(String postId ) {
        // Same chain as getMyPosts; postId is passed unchanged, and the Object payload carries no
        // typed result back to the caller.
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).thumbUpPost(postId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
