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

/**
 * Creates and edits withdrawal accounts, with requests on io and results on the main thread.
 */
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
    public Observable<BaseResponse<Object>> submitAccountDetailed(String bankName, int groupId, String realName, String bankAccount, String bankBranch, String phone, String email, String remark, int id) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateWithdrawAccount(id, groupId, bankName, realName, bankAccount, bankBranch, email, phone, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> submitAccount(int groupId, String bankName, String realName, String bankAccount, String bankBranch, String phone, String email, String remark) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createWithdrawAccount(groupId, bankName, realName, bankAccount, bankBranch, email, phone, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }
}
