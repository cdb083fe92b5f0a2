/*
 * Sets the error handler, application, image loader and app manager on an
 * InputAccountInfoPresenter, one static method per field, writing straight into its
 * package-private fields. The factory applies all four just after construction.
 */
package com.up.thumbs.yc.model.task.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InputAccountInfoPresenterMembersInjector implements MembersInjector<InputAccountInfoPresenter> {

    @Override
    public void injectMembers(InputAccountInfoPresenter instance) {
    }


    /**
     * A second call replaces the stored handler, and null is stored as given.
     */
    public static void injectErrorHandler(InputAccountInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(InputAccountInfoPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(InputAccountInfoPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(InputAccountInfoPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
