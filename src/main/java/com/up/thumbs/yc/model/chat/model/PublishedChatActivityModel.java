/*
 * Network model that publishes a new post. publishPost sends the text through ApiService on an I/O
 * thread, delivers the response on the main thread and passes it through the shared response
 * check. onDestroy releases the injected references.
 */
package com.up.thumbs.yc.model.chat.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.model.contract.PublishPostModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PublishedChatActivityModel extends BaseModel implements PublishPostModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PublishedChatActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> publishPost(String content) {
        // content is passed to publishPost unchanged; the payload is typed Object, so callers get
        // no typed data back.
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class).publishPost(content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; publishPost never reads gson or application.
        this.gson = null;
        this.application = null;
    }
}
