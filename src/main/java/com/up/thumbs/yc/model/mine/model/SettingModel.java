/*
 * Wraps three account calls to the API service: logout, an image upload from a file path, and
 * setting the avatar string. Each runs on io once subscribed and delivers on the main thread after
 * the response check, and injected references are released when the model is destroyed.
 */
package com.up.thumbs.yc.model.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.app.utils.ResponseCheckTransformer;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.UploadFileBean;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.contract2.UserProfileModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingModel extends BaseModel implements UserProfileModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> logout() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<UploadFileBean>> uploadFile(String path) {
        // The path is not checked here; a missing or unreadable file surfaces only when OkHttp
        // writes the body during the request.
        File file = new File(path);
        // The type is always image/jpeg, whatever the file holds; for "/pics/a.png" the part is
        // still sent as image/jpeg.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The form field is named file and the part's file name is the last path segment, so
        // "/pics/a.png" is sent as a.png.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseCheckTransformer.checkResponse());
    }

    @Override
    public Observable<BaseResponse<UserVO>> setAvatar(String avatar) {
        // The avatar string is passed on as given, with no check here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                setAvatar(avatar).
                subscribeOn(Schedulers.io())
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
