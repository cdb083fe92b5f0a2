package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.FriendItemBean;
import com.up.thumbs.yc.entity.TotalFriendSummary;
import com.up.thumbs.yc.model.contract2.FriendListModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves the friend list and the friend summary as two independent requests.
 */
public class MyFriendModel extends BaseModel implements FriendListModel {

    @Inject
    Gson gson;
    @Inject
    Application application;


    @Inject
    public MyFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<FriendItemBean>>> getFriendList(int pageNo, int pageSize, int degree) {
        // pageNo, pageSize and degree are passed unchanged and in this order. Here there is no
        // check of their ranges or of where page numbering starts. The call runs on io, and
        // results and the response check run on the main thread.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getFriendList(pageNo, pageSize, degree)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<TotalFriendSummary>> getFriendSummary() {
        // The summary comes from its own request, separate from any page of the list.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getFriendSummary()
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
