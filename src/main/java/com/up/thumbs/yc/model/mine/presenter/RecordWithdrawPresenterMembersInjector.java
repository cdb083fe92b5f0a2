package com.up.thumbs.yc.model.mine.presenter;

import android.app.Application;

import com.jess.arms.b.e.b;
import com.jess.arms.integration.f_2;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each dependency is written straight into a RecordWithdrawPresenter field, so those fields must
 * stay non-private and the presenter must stay in this package.
 */
public final class RecordWithdrawPresenterMembersInjector implements MembersInjector<RecordWithdrawPresenter> {
    public static void injectErrorHandler(RecordWithdrawPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(RecordWithdrawPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(RecordWithdrawPresenter instance, b imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(RecordWithdrawPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
