/*
 * Sends a new nickname to the API service and returns the updated user record for its presenter,
 * and releases its injected references when destroyed.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.UserInfoModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ChangeNameModel extends BaseModel implements UserInfoModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ChangeNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserVO>> setNickName(String nickName) {
        // The nickname goes to the service unchanged, with no length or empty check here; the
        // request runs on io once subscribed, while results and the response check run on the main
        // thread.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .setNickName(nickName)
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
