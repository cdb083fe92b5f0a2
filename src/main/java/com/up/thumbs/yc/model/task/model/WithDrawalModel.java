/*
 * Wraps three withdrawal requests to ApiService: submitting a cash withdrawal, listing the
 * withdraw accounts and fetching the withdrawal page info. Each method gets the Retrofit service
 * from the repository manager, runs the call on the io scheduler, delivers results on the Android
 * main thread, and then applies ResponseCheckTransformer.checkResponse.
 */
package com.up.thumbs.yc.model.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.entity.WithdrawalPageInfo;
import com.up.thumbs.yc.model.rewardvideo.contract.WithdrawModelContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class WithDrawalModel extends BaseModel implements WithdrawModelContract {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WithDrawalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * accountId and amount are passed to submitWithdraw unchanged, and the response body is typed
     * Object.
     */
    @Override
    public Observable<BaseResponse<Object>> withdrawCash(int accountId, Double amount) {
        // subscribeOn sends the network call to an io thread, while observeOn moves all downstream
        // work, including the response check, onto the main thread.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitWithdraw(accountId, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<List<MyWithdrawAccountBean>>> getWithdrawAccounts() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getWithdrawAccountList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<WithdrawalPageInfo>> getWithdrawPageInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getWithdrawRules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    /**
     * After super.onDestroy runs, the injected gson and application are cleared, so they are null
     * for any later use of this model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
