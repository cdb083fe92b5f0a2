/*
 * Sends a tracking event to the server in the background for a ThumbsupEventBean passed as the
 * serializable "bean" extra, as ThumbsUpEventStarter does. onHandleIntent unpacks the bean, and
 * requestThumbsUpEvent fires a Retrofit call with the bean's event ID. Failed calls are retried;
 * the result is discarded, and a final error only prints a stack trace.
 */
package com.up.thumbs.yc.app.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.network.ApiService;
import com.up.thumbs.yc.entity.BaseResponse;
import com.up.thumbs.yc.entity.ThumbsupEventBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ThumbsUpEventService extends IntentService {

    public ThumbsUpEventService() {
        super("ThumbsUpEventService");
    }

    /**
     * Only the event ID from the bean is sent. The subscription is not kept, so the call cannot be
     * cancelled here and it continues on the io scheduler after onHandleIntent returns.
     */
    private void requestThumbsUpEvent(ThumbsupEventBean bean) {
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class).trackEvent(bean.getEventId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 3))
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<Object> beans) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        // The cast expects the extra to hold a ThumbsupEventBean; a missing extra yields null, and
        // then nothing is sent.
        ThumbsupEventBean bean = (ThumbsupEventBean) intent.getSerializableExtra("bean");
        if (bean != null) {
            requestThumbsUpEvent(bean);
        }
    }
}
