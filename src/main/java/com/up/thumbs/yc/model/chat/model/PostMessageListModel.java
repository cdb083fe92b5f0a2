/*
 * Network model for the paged post feed and for liking a post from it. Each method takes
 * ApiService from the repository manager, runs the request on an I/O thread, delivers on the
 * Android main thread and applies the shared response check. Teardown clears the injected Gson and
 * Application after the base teardown.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.PostMessageItemBean;
import com.up.thumbs.yc.model.contract.PostMessageModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class PostMessageListModel extends BaseModel implements PostMessageModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PostMessageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<PostMessageItemBean>>> getPostMessages(String sort,int page,int pageSize) {
        // sort is forwarded to getPostList as a raw String together with page and pageSize; none
        // of them is validated here.
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).getPostList(sort,page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }


    @Override
    public Observable<BaseResponse<Object>> thumbUpPost( String postId) {
        // This is the same chain as thumbUpPost in ChatRoomModel and PostDetailsActivityModel, so
        // a change to the scheduler or check order here would leave the three out of step.
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).thumbUpPost(postId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
