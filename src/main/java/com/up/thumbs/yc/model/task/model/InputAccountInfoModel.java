/*
 * Sends create and update requests for withdrawal accounts. Both methods take the account fields
 * in one order and pass them to the API in another, so callers must follow each method's own
 * parameter list. Each Observable subscribes on io, delivers on the main thread and passes through
 * checkResponse.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.model.rewardvideo.contract.AddAccountModelContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InputAccountInfoModel extends BaseModel implements AddAccountModelContract {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public InputAccountInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<Object>> updateAccount(String name, int type, String mobile, String email, String address, String bankCardNo, String upi, String ifscCode, int id) {
        // The id becomes the first API argument, name moves after type, and upi is passed before
        // bankCardNo, the reverse of this method's parameter order.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateWithdrawAccount(id, type, name, mobile, email, address, upi, bankCardNo, ifscCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> submitAccount(int type, String name, String mobile, String email, String address, String bankCardNo, String upi, String ifscCode) {
        // As in updateAccount, upi and bankCardNo swap places on the way to createWithdrawAccount,
        // while type stays first.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createWithdrawAccount(type, name, mobile, email, address, upi, bankCardNo, ifscCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }
}
