package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.f_2;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for the injected EarnMoneyPresenter fields. They assign the fields directly, so
 * those fields must remain non-private and in this package.
 */
public final class EarnMoneyPresenterMembersInjector implements MembersInjector<EarnMoneyPresenter> {


    public static void injectErrorHandler(EarnMoneyPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(EarnMoneyPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(EarnMoneyPresenter instance, com.jess.arms.b.e.b imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(EarnMoneyPresenter instance, f_2 appManager) {
        instance.mAppManager = appManager;
    }
}
