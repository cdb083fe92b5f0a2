/*
 * Reports completion of a task to the server in the background when started with an integer "id"
 * extra, as CompleteTaskStarter does. The Retrofit call is retried on failure. When a response
 * arrives, a toast is shown and an empty event is posted on the "TAG_USER_CHANGE_NAME" tag of the
 * EventBusManager, so subscribers to that tag are notified.
 */
package com.up.thumbs.yc.app.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.integration.EventBusManager;
import com.valnelio.code.base.d.ToastUtil;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CompleteTaskIntentService extends IntentService {

    public CompleteTaskIntentService() {
        // Name given to the IntentService worker thread.
        super("CompleteTaskIntentServi");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        // -1 marks a missing extra, so an id of -1 is never submitted.
        int id = intent.getIntExtra("id", -1);
        if (id == -1) {
            return;
        }
        // subscribe returns at once, so the network work runs on the io scheduler rather than on
        // this service's worker thread.
        ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .completeTask(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 3))
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        // Any emitted response counts as success; the response body is not
                        // inspected.
                        ToastUtil.showShortToast("complete Task");
                        EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Once retries are exhausted, the failure is only printed and the user
                        // sees nothing.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
