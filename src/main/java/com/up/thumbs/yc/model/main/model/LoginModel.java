/*
 * Login data access for the login screen. Each method gets the Retrofit ApiService from the
 * repository manager, runs the request on the io scheduler, delivers results on the Android main
 * thread, and passes the stream through ResponseCheckTransformer.checkResponse(). The gson and
 * application fields are set by field injection after the constructor runs, and onDestroy clears
 * them.
 */
package com.up.thumbs.yc.model.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.entry.contract.LoginModelContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginModel extends BaseModel implements LoginModelContract {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserVO>> login(String phoneNumber, String verifyCode, String inviteCode) {
        // The literal "7" goes as the fourth login argument on every call, and callers have no way
        // to change it. No request is sent until the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .login(phoneNumber, verifyCode, inviteCode, "7")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<Object>> sendVerifyCode(String phoneNumber) {
        // This chain is the same as login(), so LoginPresenter gets the SMS result on the main
        // thread and can touch views directly.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .sendSmsCode(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared only after super.onDestroy() has run, which drops this model's
        // references to the injected objects.
        this.gson = null;
        this.application = null;
    }
}
