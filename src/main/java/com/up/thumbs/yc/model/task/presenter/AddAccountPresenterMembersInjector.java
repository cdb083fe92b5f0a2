package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.f_2;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for the injected AddAccountPresenter fields. They write the fields directly, so
 * those fields must stay non-private and in this package.
 */
public final class AddAccountPresenterMembersInjector implements MembersInjector<AddAccountPresenter> {


    public static void injectErrorHandler(AddAccountPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(AddAccountPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(AddAccountPresenter instance, com.jess.arms.b.e.b imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(AddAccountPresenter instance, f_2 appManager) {
        instance.mAppManager = appManager;
    }
}
